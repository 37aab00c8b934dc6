// Stand-in for the shared load/show cycle of the AppLovin MAX full-screen ads (interstitial, rewarded, app-open).
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxStubNetwork;

abstract class MaxFullscreenAd {
    final String adUnitId;
    final MaxAdFormat format;
    MaxAdListener listener;
    private MaxAd loadedAd;

    MaxFullscreenAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void loadAd() {
        MaxStubNetwork.post(new Runnable() {
            @Override
            public void run() {
                if (MaxStubNetwork.loadErrorCode != 0) {
                    loadedAd = null;
                    if (listener != null) {
                        listener.onAdLoadFailed(adUnitId, MaxStubNetwork.loadError());
                    }
                    return;
                }
                loadedAd = MaxStubNetwork.ad(adUnitId, format);
                if (listener != null) {
                    listener.onAdLoaded(loadedAd);
                }
            }
        });
    }

    public boolean isReady() {
        return loadedAd != null;
    }

    public void showAd() {
        final MaxAd ad = loadedAd;
        // an ad is shown once: it is used up the moment it goes on screen
        loadedAd = null;
        MaxStubNetwork.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (ad == null) {
                    listener.onAdDisplayFailed(MaxStubNetwork.ad(adUnitId, format), MaxStubNetwork.error(-24, "Ad not ready"));
                    return;
                }
                // Display and hide come back to back in one main-thread task, while in the SDK
                // onAdHidden comes only when the user closes the ad.
                listener.onAdDisplayed(ad);
                played(ad);
                listener.onAdHidden(ad);
            }
        });
    }

    /** What happens between display and hide; a rewarded ad plays its video and grants the reward here. */
    void played(MaxAd ad) {
    }
}
