/*
 * Rewarded video events keyed by placement id. The reward is signalled by onReward, separately
 * from onRewardedVideoAdPlayClosed; play failures give the code as a String, while load failures
 * give it as an int.
 */
package com.braronor.base.westworldsdkad;

public interface BraroNorRewardedVideoListener {
    void onRewardedVideoAdLoaded(String placementId, WestworldAdCallbackInfo info);

    void onRewardedVideoAdLoadFailed(String placementId, int code, String message);

    void onRewardedVideoAdPlayStart(String placementId, WestworldAdCallbackInfo info);

    void onRewardedVideoAdPlayClosed(String placementId, WestworldAdCallbackInfo info);

    void onRewardedVideoAdPlayClicked(String placementId, WestworldAdCallbackInfo info);

    void onRewardedVideoAdPlayFail(String placementId, String code, String message);

    void onReward(String placementId, WestworldAdCallbackInfo info);
}
