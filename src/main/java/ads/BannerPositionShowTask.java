/*
 * Shows the banner in an explicit rectangle given as left, top, width and height. run reuses or
 * creates the handler's ad view and queues its attachment to the activity's content view. It makes
 * the view visible only when the handler's shown flag is false, and in every case passes the
 * rectangle to updateBounds. Because the attachment is posted, updateBounds is called before that
 * posted attachment has run.
 */
package ads;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.braronor.base.util.WestworldStringsNext;

import java.util.ArrayList;

/**
 * Creates the banner view if needed, attaches it, shows it and applies the given bounds.
 */
public class BannerPositionShowTask implements Runnable {

    public final MaxBannerHandler manager;
    public final float left;
    public final float width;
    public final float top;
    public final float height;

    /**
     * Parameters come in left, top, width, height order, while the fields are declared left,
     * width, top, height.
     */
    public BannerPositionShowTask(MaxBannerHandler manager, float left, float top, float width, float height){
        this.manager = manager;
        this.left = left;
        this.width = width;
        this.top = top;
        this.height = height;
    }

    @Override
    public void run() {

        // The view is created only when none is held, for example after BannerDestroyTask cleared
        // it, so each handler keeps a single banner view.
        manager.adView = manager.adView == null?MaxBannerHandler.createAdView(manager, manager.activity):manager.adView;

        if (manager.adView.getParent() == null){
            final ViewGroup content = manager.activity.findViewById(android.R.id.content);
            content.post(new Runnable() {
                @Override
                public void run() {
                    // The checks are repeated because the view may have been destroyed, or
                    // attached by another posted task, between posting and running.
                    if (manager.adView != null && manager.adView.getParent() == null){
                        content.addView(manager.adView);
                    }
                }
            });
        }

        // When shown is already set, only a log line is written and visibility is left alone, but
        // the bounds below still move the banner.
        if (!manager.shown){
            Log.d("WestworldMax", String.format(WestworldStringsNext.banner_with_pos_is_hiding_and_show,
                    left, top, width, height));

            manager.adView.setVisibility(View.VISIBLE);

            ArrayList<Integer> ld1 = new ArrayList();
            ld1.add(955);
            ld1.add(954);
            ld1.add(844);
            ld1.add(412);
            int ks = ld1.size();

            MaxBannerHandler.setShown(manager, true);

            ArrayList<Integer> lw112 = new ArrayList();
            lw112.add(509);
            lw112.add(629);
            lw112.add(105);
            lw112.add(947);
            lw112.add(752);
            int lwz = lw112.size();

        }else{

            Log.d("WestworldMax", String.format(WestworldStringsNext.banner_with_pos_is_showing_and_skip,
                    left, top, width, height));

            ArrayList<Double> os = new ArrayList();
            os.add(853.0);
            os.add(435.0);
            os.add(687.0);
            os.contains("q");
        }

        // The arguments are reordered to width, height, left, top for updateBounds, so the
        // constructor's left, top, width, height order does not carry over.
        manager.updateBounds(width, height, left, top);
    }
}
