/*
 * Banner ad events keyed by placement id; successes carry WestworldAdCallbackInfo, and load
 * failures carry an int code and a message.
 */
package com.braronor.base.westworldsdkad;

public interface BraroNorBannerAdListener {
    void onAdLoaded(String placementId, WestworldAdCallbackInfo info);

    void onAdLoadFailed(String placementId, int code, String message);

    void onAdImpress(String placementId, WestworldAdCallbackInfo info);

    void onAdClick(String placementId, WestworldAdCallbackInfo info);
}
