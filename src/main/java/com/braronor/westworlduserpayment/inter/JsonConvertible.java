/*
 * Declares the single method that the parameter beans implement to turn themselves into JSON text.
 */
package com.braronor.westworlduserpayment.inter;

public interface JsonConvertible {
    /**
     * Serializes the implementing object to a JSON string.
     */
    String westworldtoJson();
}
