/*
 * Interstitial lifecycle events keyed by placement id. Load failures report an int code while play
 * failures report the code as a String, so handlers must deal with both forms.
 */
package com.braronor.base.westworldsdkad;

public interface BraroNorInterstitialAdListener {
    void onInterstitialAdLoaded(String placementId, WestworldAdCallbackInfo info);

    void onInterstitialAdLoadFailed(String placementId, int code, String message);

    void onInterstitialAdShow(String placementId, WestworldAdCallbackInfo info);

    void onInterstitialAdClose(String placementId, WestworldAdCallbackInfo info);

    void onInterstitialAdClick(String placementId, WestworldAdCallbackInfo info);

    void onInterstitialAdPlayFail(String placementId, String code, String message);
}
