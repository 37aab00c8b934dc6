/*
 * Lets callers plug in how a Gson JsonElement response becomes a typed result.
 */
package com.braronor.westworlduserpayment.inter;

import com.google.gson.JsonElement;

/**
 * Converts one JSON element into a value of type T.
 */
public interface ResponseParser<T> {
    T parse(JsonElement jsonElement);
}
