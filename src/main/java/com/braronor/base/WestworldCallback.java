/*
 * Single-method listener that reports an outcome as a success flag plus a message.
 */
package com.braronor.base;

public interface WestworldCallback {
    void callback(boolean _success, String msg);
}
