// Stand-in for the Unity engine's player view: a plain FrameLayout frame that records the calls it gets.
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.InputEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Methods only record their calls, unlike Unity's player, which drives the running engine.
 */
public class UnityPlayerForActivityOrService extends UnityPlayer {
    /** Each call as its name (and argument), in order. */
    public final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private final FrameLayout frameLayout;
    private final List<PermissionRequest> permissionRequests = new ArrayList<>();

    /**
     * lifecycleEvents is ignored, so its callbacks never fire and no engine runs in the frame.
     */
    public UnityPlayerForActivityOrService(Context context, IUnityPlayerLifecycleEvents lifecycleEvents) {
        this.frameLayout = new FrameLayout(context);
        this.frameLayout.setFocusable(true);
    }

    public FrameLayout getFrameLayout() {
        return frameLayout;
    }

    public void destroy() {
        calls.add("destroy");
    }

    public boolean injectEvent(InputEvent event) {
        calls.add("injectEvent");
        return true;
    }

    public void windowFocusChanged(boolean hasFocus) {
        calls.add("windowFocusChanged " + hasFocus);
    }

    public void newIntent(Intent intent) {
        calls.add("newIntent " + intent.getAction());
    }

    public void configurationChanged(Configuration configuration) {
        calls.add("configurationChanged " + configuration.orientation);
    }

    public void pause() {
        calls.add("pause");
    }

    public void resume() {
        calls.add("resume");
    }

    public int addPermissionRequest(PermissionRequest request) {
        permissionRequests.add(request);
        calls.add("addPermissionRequest");
        return permissionRequests.size() - 1;
    }

    public void permissionResponse(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        calls.add("permissionResponse " + requestCode);
    }
}
