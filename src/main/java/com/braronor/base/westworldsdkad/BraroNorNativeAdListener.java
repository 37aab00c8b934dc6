/*
 * Native ad events keyed by placement id; onNativeAdShow also hands over the WestworldNativeAdView
 * holding the ad, and revenue and expiry have their own callbacks.
 */
package com.braronor.base.westworldsdkad;

public interface BraroNorNativeAdListener {
    void onNativeAdLoaded(String placementId, WestworldAdCallbackInfo info);

    void onNativeAdLoadFailed(String placementId, int code, String message);

    void onNativeAdShow(String placementId, WestworldAdCallbackInfo info, WestworldNativeAdView adView);

    void onNativeAdClicked(String placementId, WestworldAdCallbackInfo info);

    void onNativeAdExpired(String placementId, WestworldAdCallbackInfo info);

    void onNativeAdRevenuePaid(String placementId, WestworldAdCallbackInfo info);
}
