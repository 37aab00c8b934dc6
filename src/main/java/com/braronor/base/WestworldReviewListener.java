/*
 * Callback pair that reports the outcome of a review request as a string.
 */
package com.braronor.base;

public interface WestworldReviewListener {
    void onReviewComplete(String result);

    void onReviewError(String error);
}
