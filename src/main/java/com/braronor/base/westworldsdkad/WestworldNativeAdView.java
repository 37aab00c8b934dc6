/*
 * FrameLayout subclass whose constructor passes only the context to its parent and does not keep
 * the loader or ad arguments.
 */
package com.braronor.base.westworldsdkad;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The container a loaded native ad is shown in.
 */
public class WestworldNativeAdView extends FrameLayout {

    public WestworldNativeAdView(Context context, Object loader, Object ad) {
        super(context);
    }
}
