/*
 * Runs on the UI thread, queued by MaxBannerHandler's constructor: it rebuilds the handler's
 * banner view through createAdView and hands that view to a BannerPostTask.
 */
package ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;

public class BannerLoadTask implements Runnable{

    public final MaxBannerHandler handler;
    public final Activity activity;
    public final int position;
    public final boolean shown;

    public BannerLoadTask(MaxBannerHandler handler, Activity activity, int position, boolean shown){
        this.handler = handler;
        this.activity = activity;
        this.position = position;
        this.shown = shown;

    }

//    新创建的adView
    @Override
    public void run() {
        MaxAdView adView = MaxBannerHandler.createAdView(handler,activity);
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        // post defers placement to a later UI message rather than running it inside this task.
        viewGroup.post(new BannerPostTask(this, adView));

    }
}
