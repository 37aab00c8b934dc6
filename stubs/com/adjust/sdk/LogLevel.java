// Stand-in for the Adjust SDK v4 log levels (com.adjust.sdk.LogLevel).
package com.adjust.sdk;

public enum LogLevel {
    /**
     * These are two of the SDK's levels, whereas Adjust's LogLevel has more, such as DEBUG and
     * ERROR.
     */
    VERBOSE, INFO
}
