// Stand-in for Google Mobile Ads' com.google.android.gms.ads.admanager.AdManagerAdView: a plain banner view; a click on it opens the ad (click-out).
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

public class AdManagerAdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private AdRequest adRequest;
    private boolean destroyed;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** The request of the last load, as the network received it. */
    public AdRequest getAdRequest() {
        return adRequest;
    }

    /**
     * No network request is made: on the main looper the ad loads whenever a unit id and size are
     * set, and the impression follows at once.
     */
    public void loadAd(AdRequest adRequest) {
        this.adRequest = adRequest;
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (destroyed || adListener == null) {
                    return;
                }
                if (adUnitId == null || adSize == null) {
                    adListener.onAdFailedToLoad(new LoadAdError(1, "Request Error"));
                    return;
                }
                adListener.onAdLoaded();
                adListener.onAdImpression();
            }
        });
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && adListener != null) {
                    adListener.onAdClicked();
                    adListener.onAdOpened();
                }
            }
        });
        return handled;
    }

    private void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void destroy() {
        destroyed = true;
        adListener = null;
    }
}
