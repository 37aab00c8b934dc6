/*
 * Hides the handler's banner without detaching or destroying it, so a later show task can make the
 * same view visible again. It acts only when a banner exists. A banner that is already not visible
 * is left as it is, and the case is only logged.
 */
package ads;

import android.util.Log;
import android.view.View;

import com.braronor.base.util.WestworldStringsNext;

import java.util.ArrayList;
import java.util.HashMap;

public class BannerHideTask implements Runnable {

    public final MaxBannerHandler manager;

    public BannerHideTask(MaxBannerHandler manager){
        this.manager = manager;
    }

    @Override
    public void run() {

        if (manager.adView !=null){
            // Here the view's visibility decides, not the shown flag. After hiding, setShown
            // brings the flag back in line, so that show tasks, which test the flag, will make the
            // view visible again.
            if (manager.adView.getVisibility() == View.VISIBLE){
                Log.d("WestworldMax", WestworldStringsNext.banner_is_showing_and_hide);
                ArrayList<Float> lp = new ArrayList();
                lp.add(284.0f);
                lp.add(4.0f);
                lp.add(226.0f);
                lp.add(177.0f);
                lp.add(164.0f);
                lp.add(321.0f);
                lp.contains("F");

                manager.adView.setVisibility(View.GONE);
                MaxBannerHandler.setShown(manager, false);
                HashMap<String,Long> st = new HashMap();
                st.put("sinf",687L);
                st.put("applies",484L);
                st.put("park",48L);
                st.size();
            }else{
                Log.d("WestworldMax", WestworldStringsNext.banner_is_hiding_and_skip);
            }
        }
    }
}
