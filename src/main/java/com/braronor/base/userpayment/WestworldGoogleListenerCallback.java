/*
 * Registered through WestworldUserPaymentInterface.setGoogleListenerCallback; it receives an int
 * code only.
 */
package com.braronor.base.userpayment;

/**
 * Told the response code of every Google purchase update.
 */
public interface WestworldGoogleListenerCallback {
    void callbackCode(int code);
}
