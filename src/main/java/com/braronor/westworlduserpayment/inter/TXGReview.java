package com.braronor.westworlduserpayment.inter;

public interface TXGReview {
    /**
     * Serializes the implementing object to a JSON string.
     */
    String westworldtoJson();
}
