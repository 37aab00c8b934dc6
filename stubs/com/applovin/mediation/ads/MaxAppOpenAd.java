// Stand-in for the AppLovin MAX SDK's com.applovin.mediation.ads.MaxAppOpenAd.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxAppOpenAd extends MaxFullscreenAd {
    public MaxAppOpenAd(String adUnitId, AppLovinSdk sdk) {
        // Ignores sdk; MAX loads through that instance.
        super(adUnitId, MaxAdFormat.APP_OPEN);
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }
}
