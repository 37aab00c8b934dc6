/*
 * Receives app-open ad lifecycle events keyed by placement id; load failures carry an int code and
 * a message, and onAppOpenAdTimeout carries no ad info.
 */
package com.braronor.base.westworldsdkad;

public interface BraroNorAppOpenAdListener {
    void onAppOpenAdLoaded(String placementId, WestworldAdCallbackInfo info);

    void onAppOpenAdLoadFailed(String placementId, int code, String message);

    void onAppOpenAdShow(String placementId, WestworldAdCallbackInfo info);

    void onAppOpenAdClose(String placementId, WestworldAdCallbackInfo info);

    void onAppOpenAdClick(String placementId, WestworldAdCallbackInfo info);

    void onAppOpenAdTimeout(String placementId);
}
