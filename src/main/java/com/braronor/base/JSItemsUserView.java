package com.braronor.base;

public interface JSItemsUserView {
    void onReviewComplete(String result);

    void onReviewError(String error);
}
