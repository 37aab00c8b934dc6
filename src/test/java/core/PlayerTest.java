/*
 * Checks that UnityPlayerActivity forwards its lifecycle, focus, new intents, configuration
 * changes, key events and permission results to its UnityPlayerForActivityOrService. The player's
 * calls list records each forwarded call as a string. The test also checks that pausing stops
 * HeartbeatHandler's message 19 and Adjust, and that resuming restarts both. The final assertion
 * compares the whole list, so the order of the steps in the test is the expected order of the
 * player's calls.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

import com.adjust.sdk.Adjust;
import com.unity3d.player.PermissionRequest;
import com.unity3d.player.UnityPlayerActivity;
import com.unity3d.player.UnityPlayerForActivityOrService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;

import app.tracking.HeartbeatHandler;

/** The activity hands its lifecycle and input to the Unity player, and its pause and resume to the SDK. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    @After
    public void tearDown() {
        Host.stop();
    }

    @Test
    public void lifecycleAndInputReachThePlayer() throws Exception {
        UnityPlayerActivity activity = Host.start();
        UnityPlayerForActivityOrService player = activity.getUnityPlayerConnection();
        // calls is the live list, so the final assertion sees every call made after this line;
        // right after Host.start it holds only the one resume.
        List<String> calls = player.calls;
        assertEquals(Arrays.asList("resume"), calls);

        // the pause also reaches the SDK: the heartbeat and Adjust stop, and the resume restarts them
        Host.controller.pause().stop();
        assertFalse(HeartbeatHandler.instance.hasMessages(19));
        assertFalse(Adjust.resumed);
        Host.controller.restart().start().resume();
        assertTrue(HeartbeatHandler.instance.hasMessages(19));
        assertTrue(Adjust.resumed);
        Host.controller.windowFocusChanged(true);
        Host.controller.newIntent(new Intent("com.example.OPEN"));
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The entry recorded for this is "configurationChanged 2", since 2 is the int value of
        // ORIENTATION_LANDSCAPE.
        Host.controller.configurationChange(landscape);
        // only ACTION_MULTIPLE key events go to the player directly
        activity.dispatchKeyEvent(new KeyEvent(0, "é", 0, 0));
        activity.requestPermissions(new PermissionRequest("android.permission.CAMERA"));
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals("android.permission.CAMERA", asked.requestedPermissions[0]);
        // The request code read back from the shadow is passed on, and the player records
        // "permissionResponse" with that same code.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0});
        // Only pause and destroy are recorded here; the expected list shows that stop, restart and
        // start add no entries.
        Host.controller.pause().stop().destroy();

        assertEquals(Arrays.asList("resume", "pause", "resume", "windowFocusChanged true", "newIntent com.example.OPEN",
                "configurationChanged 2", "injectEvent", "addPermissionRequest", "permissionResponse " + asked.requestCode,
                "pause", "destroy"), calls);
    }
}
