/*
 * Collapsible banner events carry only the placement id, unlike the other ad listeners, plus a
 * code and message on load failure.
 */
package com.braronor.base.westworldsdkad;

public interface BraroNorCollapsibleBannerAdListener {
    void onAdClicked(String placementId);

    void onAdClosed(String placementId);

    void onAdFailedToLoad(String placementId, int code, String message);

    void onAdImpression(String placementId);

    void onAdLoaded(String placementId);

    void onAdOpened(String placementId);
}
