// Stand-in for the AppLovin MAX SDK's com.applovin.mediation.ads.MaxInterstitialAd.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd extends MaxFullscreenAd {
    public MaxInterstitialAd(String adUnitId, AppLovinSdk sdk, Activity activity) {
        // Ignores sdk and activity, which MAX uses.
        super(adUnitId, MaxAdFormat.INTERSTITIAL);
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }
}
