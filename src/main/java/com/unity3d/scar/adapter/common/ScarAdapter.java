package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

public interface ScarAdapter {
    void a(Context context, String adString, admodel.AdLoadListener listener,
           adservice.AdErrorBuilder errorFactory);

    void b(Context context, boolean consent, adservice.AdErrorBuilder errorFactory);

    void c(Context context, RelativeLayout bannerContainer, admodel.AdRequest2 scarAdRequest,
           int width, int height, ScarBannerAdListener adLoadListener);

    void d(Activity activity, String adString, String placement);

    void e(Context context, admodel.AdRequest2 scarAdRequest,
           i_2 adLoadListener);

    void f(Context context, admodel.AdRequest2 scarAdRequest,
           h_2 adLoadListener);
}
