/*
 * Contract for an ad mediation adapter: identity and status reporting, one listener setter per ad
 * format, activity lifecycle hooks, and query and show calls for interstitial, rewarded, banner,
 * collapsible banner, native and app-open ads. Ad events reach the caller through the listeners
 * set here; most show calls return nothing.
 */
package com.braronor.base.westworldsdkad;

import android.app.Activity;
import android.content.Context;
import android.util.Size;
import android.view.View;

import com.braronor.base.WestworldConfig;
import com.braronor.base.WestworldCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * What the SDK asks of an ad mediation adapter (found by class name at start-up).
 */
public interface WestworldAdapterInterface {
    String getMediationType();

    String getMediationVersion();

    Map<String, String> getLoadingStatusSummary();

    void setBraroNorAdvCompletedListener(WestworldAdapterInitCallback callback);

    void setBraroNorAppOpenAdListener(BraroNorAppOpenAdListener listener);

    void setBraroNorInterstitialAdListener(BraroNorInterstitialAdListener listener);

    void setBraroNorRewardedVideoListener(BraroNorRewardedVideoListener listener);

    void setBraroNorBannerAdListener(BraroNorBannerAdListener listener);

    void setBraroNorCollapsibleBannerAdListener(BraroNorCollapsibleBannerAdListener listener);

    void onResume(Context context);

    void onPause(Context context);

    void init(Activity activity, WestworldConfig config, WestworldCallback callback);

    boolean hasInterstitial(String placementId);

    void showInterstitial(String placementId);

    boolean hasReward(String placementId);

    void showReward(String placementId);

    /**
     * setBannerRect takes width and height first, while showBannerWithPosition takes left and top
     * first, so the argument order differs between the two.
     */
    void setBannerRect(float width, float height, float left, float top);

    void showBannerWithPosition(float left, float top, float width, float height);

    void showOrReShowBanner(int position);

    void hideBanner();

    void removeBanner();

    void setBannerBackGround(int color);

    /**
     * adSize is typed Object so the interface names no mediation SDK type; what it accepts is up
     * to the implementation.
     */
    View createCollapsibleBanner(String adUnitId, Object adSize, HashMap<String, String> extraData);

    View createCollapsibleBanner(String adUnitId, HashMap<String, String> extraData);

    void removeCollapsibleBanner();

    void showCollapsibleBanner(String adUnitId, float x, float y, HashMap<String, String> extraData);

    void showCollapsibleBannerWithAdSize(String adUnitId, float x, float y, Object adSize, HashMap<String, String> extraData);

    Size getSmallAdSize();

    Size getMediumAdSize();

    void showSmallNativeAd(BraroNorNativeAdListener adListener);

    void showMediumNativeAd(BraroNorNativeAdListener adListener);

    void showManualNativeAd(WestworldNativeAdBinder nativeAdBinder, BraroNorNativeAdListener adListener);

    /**
     * delay is a float whose unit this interface does not define.
     */
    void setAppOpenShowForMoveToForeground(boolean show, float delay);

    void showAppOpenWithTimeout(float delay);

    Size getCollapsibleBannerSize();

    void toggleActivity(Activity activity);
}
