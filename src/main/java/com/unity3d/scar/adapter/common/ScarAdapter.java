/*
 * Declares what an ad adapter must offer. That covers loading an ad by id with a listener and an
 * error builder, passing on a consent flag, and loading a banner into a RelativeLayout at a given
 * width and height. It also covers showing a loaded ad for a placement on an Activity.
 */
package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

public interface ScarAdapter {
    void loadAd(Context context, String adString, admodel.AdLoadListener listener,
           adservice.AdErrorBuilder errorFactory);

    void setConsent(Context context, boolean consent, adservice.AdErrorBuilder errorFactory);

    void loadBannerAd(Context context, RelativeLayout bannerContainer, admodel.AdRequest2 scarAdRequest,
           int width, int height, ScarBannerAdListener adLoadListener);

    void showAd(Activity activity, String adString, String placement);

    void e(Context context, admodel.AdRequest2 scarAdRequest,
           i_2 adLoadListener);

    void f(Context context, admodel.AdRequest2 scarAdRequest,
           h_2 adLoadListener);
}
