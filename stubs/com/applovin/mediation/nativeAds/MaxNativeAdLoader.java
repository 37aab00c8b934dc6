// Stand-in for the AppLovin MAX SDK's com.applovin.mediation.nativeAds.MaxNativeAdLoader: loads a native ad into the caller's view or a plain one.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxStubNetwork;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxAdRevenueListener revenueListener;
    private MaxNativeAdListener nativeAdListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.nativeAdListener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(final MaxNativeAdView nativeAdView) {
        MaxStubNetwork.post(new Runnable() {
            @Override
            public void run() {
                if (nativeAdListener == null) {
                    return;
                }
                if (MaxStubNetwork.loadErrorCode != 0) {
                    nativeAdListener.onNativeAdLoadFailed(adUnitId, MaxStubNetwork.loadError());
                    return;
                }
                MaxAd ad = MaxStubNetwork.ad(adUnitId, MaxAdFormat.NATIVE);
                // without a view of the caller's, the ad comes in the loader's own (plain) view
                MaxNativeAdView view = nativeAdView != null ? nativeAdView : new MaxNativeAdView(null, context);
                nativeAdListener.onNativeAdLoaded(view, ad);
                if (revenueListener != null) {
                    revenueListener.onAdRevenuePaid(ad);
                }
            }
        });
    }

    /**
     * Both destroy methods do nothing here; the SDK's destroy releases the loader's or the ad's
     * resources.
     */
    public void destroy(MaxAd nativeAd) {
    }

    public void destroy() {
    }
}
