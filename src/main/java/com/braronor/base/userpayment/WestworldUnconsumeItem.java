/*
 * Public-field order record; gameOrderId is the value WestworldPurchaseItems sorts and hashes to
 * fingerprint a set of orders.
 */
package com.braronor.base.userpayment;

import java.util.Map;

/**
 * A paid order the server holds until the game consumes it.
 */
public class WestworldUnconsumeItem {
    public long gameOrderId;
    public String itemId;
    public String cpOrderid;
    public Map<String, String> extraInfo;

    public long westworldgetGameOrderId() {
        return gameOrderId;
    }
}
