/*
 * Mutable description of a custom native layout, filled field by field and passed to
 * showManualNativeAd.
 */
package com.braronor.base.westworldsdkad;

import android.view.View;

/**
 * Describes a caller's own native ad layout: either a layout resource or a ready main view, plus
 * the ids of the views the ad fills. westworldlayoutResourceId -1 means "no layout resource".
 */
public class WestworldNativeAdBinder {
    public int westworldlayoutResourceId = -1;
    public View westworldmainView;
    /**
     * View ids that are not set keep Java's int default of 0.
     */
    public int westworldtitleTextViewId;
    public int westworldadvertiserTextViewId;
    public int westworldbodyTextViewId;
    public int westworldiconImageViewId;
    public int westworldmediaContentViewGroupId;
    public int westworldcallToActionButtonId;
    public int westworldoptionsContentViewGroupId;
    public int westworldstarRatingContentViewGroupId;
}
