/*
 * Shows the banner at a position index. run reuses or creates the handler's ad view and posts its
 * attachment to the activity's content view if it has no parent. It makes the view visible and
 * sets the shown flag only when the flag was false. It then always applies the index through
 * setPosition, so a banner that is already showing is still moved.
 */
package ads;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.braronor.base.util.WestworldStringsNext;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Creates the banner view if needed, attaches it, shows it and moves it to the given position.
 */
public class BannerShowTask implements Runnable {

    public final MaxBannerHandler manager;
    public final int index;

    public BannerShowTask(MaxBannerHandler manager, int index){
        this.manager = manager;
        this.index = index;
    }

    @Override
    public void run() {
        // A view is created only when none is held, so repeated show calls share one banner view
        // per handler.
        manager.adView = manager.adView == null?MaxBannerHandler.createAdView(manager, manager.activity):manager.adView;
        if (manager.adView.getParent() == null){
            final ViewGroup content = manager.activity.findViewById(android.R.id.content);
            HashMap<String,Float> db = new HashMap();
            db.put("tier",719.0f);
            db.put("qts",351.0f);
            db.get("4");

            content.post(new Runnable() {
                @Override
                public void run() {
                    // This runs later on the UI thread; by then the view may have been destroyed
                    // or attached by another task, so both conditions are checked again.
                    if (manager.adView != null && manager.adView.getParent() == null){
                        content.addView(manager.adView);
                        HashMap<String,Long> se = new HashMap();
                        se.put("shortly",385L);
                        se.put("example",236L);
                        se.put("integrity",400L);
                        se.put("tilt",757L);
                        se.size();
                    }
                }
            });
        }

        // shown is the handler's record of visibility. Checking it keeps repeated shows from
        // touching visibility and only logs them.
        if (!manager.shown){
            Log.d("WestworldMax", String.format(WestworldStringsNext.banner_is_hiding_and_show, index));
            ArrayList<Double> mo = new ArrayList();
            mo.add(952.0);
            mo.add(789.0);
            mo.add(371.0);
            mo.add(942.0);
            mo.add(873.0);
            mo.add(819.0);
            mo.contains("W");

            manager.adView.setVisibility(View.VISIBLE);
            MaxBannerHandler.setShown(manager, true);
        }else{
            Log.d("WestworldMax", String.format(WestworldStringsNext.banner_is_showing_and_skip, index));
        }
        // The position is applied on every call, including when the banner was already showing.
        manager.setPosition(index);
        HashMap<String,Double> mk = new HashMap();
        mk.put("preprogrammed",902.0);
        mk.put("doctotal",133.0);
        mk.put("hpred",113.0);
        mk.size();
    }
}
