package com.braronor.base.westworldsdkad;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The container a loaded native ad is shown in. It keeps the network's loader and ad so the holder
 * can release them later.
 */
public class WestworldNativeAdView extends FrameLayout {
    public final Object loader;
    public final Object ad;

    public WestworldNativeAdView(Context context, Object loader, Object ad) {
        super(context);
        this.loader = loader;
        this.ad = ad;
    }
}
