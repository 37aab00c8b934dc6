package com.braronor.westworlduserpayment.inter;

import com.google.gson.h_2;

/**
 * Converts one JSON element into a value of type T.
 */
public interface AAttribution<T> {
    T parse(h_2 jsonElement);
}
