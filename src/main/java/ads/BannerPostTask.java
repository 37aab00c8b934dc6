/*
 * Second UI-thread step of banner setup, posted by BannerLoadTask: it attaches the view if it is
 * still the handler's current one, applies the requested position, starts a load, and shows or
 * hides the view from the requested shown flag.
 */
package ads;

import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BannerPostTask implements Runnable {

    public final BannerLoadTask loadTask;
    public final MaxAdView adView;
    public BannerPostTask(BannerLoadTask loadTask, MaxAdView adView){

        this.loadTask = loadTask;
        this.adView = adView;
    }

    @Override
    public void run() {
        // A banner asked for before init is attached here, as the show tasks would attach it.
        if (loadTask.handler.adView == adView && adView.getParent() == null) {
            ((ViewGroup) loadTask.activity.findViewById(android.R.id.content)).addView(adView);
        }
        // setPosition only moves the view when the requested position differs from the handler's
        // stored one, which starts at -1; createAdView has already filled bounds.
        loadTask.handler.setPosition(loadTask.position);
        adView.loadAd();
        List nnn = new ArrayList();
        nnn.add("caret");
        nnn.add("aps");

        nnn.add("msvs");
        nnn.add("ignores");
        nnn.add("strsep");
        nnn.add("mpibn");

        boolean mmp = nnn.contains("M");
        if (loadTask.shown){
            adView.setVisibility(View.VISIBLE);
        } else {
            adView.setVisibility(View.GONE);
            Map whites = new HashMap();
            whites.put("idcin", false);
            whites.put("outq", true);
            whites.get("y");
        }
    }
}
