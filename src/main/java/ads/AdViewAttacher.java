/*
 * Re-attaches the banner held by MaxBannerHandler to the activity's content view and loads it. run
 * only posts the real work to the content view, so that work happens later on the UI thread. The
 * posted step reads the handler's adView, bounds, position and shown fields when it runs, not when
 * run was called. Stored bounds take priority over the stored position, and visibility follows the
 * shown flag once the load has started.
 */
package ads;

import android.app.Activity;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.HashMap;

/**
 * Attaches the banner ad view to the activity's content view, positions it and loads the ad.
 */
public class AdViewAttacher implements Runnable{

    public final MaxBannerHandler manager;
    public final Activity activity;

    public AdViewAttacher(MaxBannerHandler manager, Activity activity){
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void run() {
        final ViewGroup content = activity.findViewById(android.R.id.content);
        HashMap<String,Boolean> ags = new HashMap();
        ags.put("fips",true);
        ags.put("config",false);
        ags.put("weekdays",false);
        ags.put("break",true);
        ags.put("recorded",false);
        content.post(new Runnable() {
            @Override
            public void run() {
                // The handler may have dropped its view before this posted step runs
                // (BannerDestroyTask sets it to null), and then nothing is attached.
                if (manager.adView == null){
                    return;
                }
                ViewParent existParent = manager.adView.getParent();
                // An Android view can have only one parent, and addView throws if the child is
                // still attached elsewhere, so the banner is detached first.
                if (existParent != null){
                    ((ViewGroup)existParent).removeView(manager.adView);
                }
                content.addView(manager.adView);

                // Explicit bounds win over the position index; updateBounds takes width and height
                // before left and top.
                if (manager.bounds != null){
                    manager.updateBounds(manager.bounds.width(), manager.bounds.height(), manager.bounds.left, manager.bounds.top);
                }else{
                    manager.setPosition(manager.position);
                    HashMap<String,Float> lm = new HashMap();
                    lm.put("libxvid",741.0f);
                    lm.put("fastssim",252.0f);
                    lm.put("mixed",690.0f);
                    lm.put("formatter",785.0f);
                    lm.put("shot",704.0f);
                    lm.put("tansig",508.0f);
                    lm.size();
                }

                manager.adView.loadAd();
                if (manager.shown) {
                    manager.adView.setVisibility(View.VISIBLE);
                }else{
                    manager.adView.setVisibility(View.GONE);
                }
            }
        });
    }
}
