/*
 * Turns a MaxAd from the AppLovin MAX SDK into a WestworldAdCallbackInfo that holds its revenue,
 * network name, placement and ad unit id.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.braronor.base.westworldsdkad.WestworldAdCallbackInfo;

import java.util.HashMap;

public class AdInfoConverter {
    public static WestworldAdCallbackInfo toCallbackInfo(MaxAd ad){
        HashMap<String,Float> xo = new HashMap();
        new HashMap<>();
        System.out.println(0.0f);

        String networkName = ad.getNetworkName();
        String placement = ad.getPlacement();
        // A missing placement is passed on as an empty string, so the callback info never holds
        // null for it.
        if (placement == null) {
            placement = "";
        }
        String uuid = ad.getAdUnitId();
        return new WestworldAdCallbackInfo(ad.getRevenue(), networkName, placement, uuid);
    }
}
