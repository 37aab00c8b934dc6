/*
 * Contract for showing a Google review prompt from the given Activity, with the outcome delivered
 * later through a callback.
 */
package com.braronor.base.googlereview;

import android.app.Activity;

import com.braronor.base.userpayment.BraroNorCallback;

public interface WestworldGoogleReviewInterface {

    /**
     * The review outcome reaches the caller through a callback typed on WestworldReviewResult.
     */
    void showGoogleReview(Activity activity, BraroNorCallback<WestworldReviewResult> callback);
}
