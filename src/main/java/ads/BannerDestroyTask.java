/*
 * Tears down the handler's banner by detaching it, destroying it, clearing the reference and
 * marking the handler as not shown. Nothing happens when no banner exists, so running it twice has
 * no further effect.
 */
package ads;

import android.view.ViewGroup;

import java.util.ArrayList;

public class BannerDestroyTask implements Runnable {

    public final MaxBannerHandler manager;

    public BannerDestroyTask(MaxBannerHandler manager){
        this.manager = manager;
    }

    @Override
    public void run() {

        if (manager.adView != null){
            if (manager.adView.getParent() != null){
                ((ViewGroup)manager.adView.getParent()).removeView(manager.adView);
            }
            manager.adView.destroy();
            // With the field cleared, the next show task creates a fresh view instead of reusing
            // the destroyed one.
            manager.adView = null;


            ArrayList<String> dt = new ArrayList();
            dt.add("lockscreen");
            dt.add("ontext");
            int dti = dt.size();
            MaxBannerHandler.setShown(manager, false);
        }
    }
}
