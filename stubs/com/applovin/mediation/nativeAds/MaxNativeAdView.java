// Stand-in for the AppLovin MAX SDK's com.applovin.mediation.nativeAds.MaxNativeAdView: holds the binder's layout or main view, draws no ad content.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Only the layout or main view is attached: the view ids in the binder are never looked up here,
 * while the SDK's view finds its title, body and other views by them.
 */
public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        if (binder == null) {
            return;
        }
        if (binder.layoutResourceId != -1) {
            LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
        } else if (binder.mainView != null) {
            if (binder.mainView.getParent() != null) {
                ((ViewGroup) binder.mainView.getParent()).removeView(binder.mainView);
            }
            addView(binder.mainView);
        }
    }
}
