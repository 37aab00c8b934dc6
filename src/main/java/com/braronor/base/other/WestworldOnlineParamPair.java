/*
 * Holds one key and its text value; readers such as the Firebase logger match on the key and parse
 * the value themselves.
 */
package com.braronor.base.other;

/**
 * One remote config entry; the value is kept as text, whatever its type on the server.
 */
public class WestworldOnlineParamPair {
    private final String key;
    private final String value;

    public WestworldOnlineParamPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String westworldgetKey() {
        return key;
    }

    public String westworldgetValue() {
        return value;
    }
}
