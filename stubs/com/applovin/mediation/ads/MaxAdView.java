// Stand-in for the AppLovin MAX SDK's banner view com.applovin.mediation.ads.MaxAdView: a plain view that loads a banner.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxStubNetwork;
import com.applovin.sdk.AppLovinSdk;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private boolean destroyed;

    public MaxAdView(String adUnitId, AppLovinSdk sdk, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxStubNetwork.post(new Runnable() {
            @Override
            public void run() {
                // Loads one banner per call and never refreshes; the SDK's banner view refreshes
                // itself on a timer by default and reports each new ad.
                if (destroyed || listener == null) {
                    return;
                }
                if (MaxStubNetwork.loadErrorCode != 0) {
                    listener.onAdLoadFailed(adUnitId, MaxStubNetwork.loadError());
                } else {
                    MaxAd ad = MaxStubNetwork.ad(adUnitId, MaxAdFormat.BANNER);
                    listener.onAdLoaded(ad);
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        removeAllViews();
    }
}
