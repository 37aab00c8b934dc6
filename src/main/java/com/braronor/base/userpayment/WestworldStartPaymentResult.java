/*
 * Wraps a single long order id, fixed at construction and read through westworldgetGameOrderId.
 */
package com.braronor.base.userpayment;

/**
 * Given when the store's pay screen has opened for the server's game order.
 */
public class WestworldStartPaymentResult {
    private long gameOrderId;

    public WestworldStartPaymentResult(long gameOrderId) {
        this.gameOrderId = gameOrderId;
    }

    public long westworldgetGameOrderId() {
        return gameOrderId;
    }
}
