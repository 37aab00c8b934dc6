/*
 * Public-field record filled entirely by its constructor and collected in
 * WestworldOneTimeItemList, whose toString prints all three fields.
 */
package com.braronor.base.userpayment;

/**
 * A paid non-consumable item: the shop item id, the store product id and the purchase time.
 */
public class WestworldOneTimeItem {
    public String itemId;
    public String productId;
    public long purchaseTime;

    public WestworldOneTimeItem(String itemId, String productId, long purchaseTime) {
        this.itemId = itemId;
        this.productId = productId;
        this.purchaseTime = purchaseTime;
    }
}
