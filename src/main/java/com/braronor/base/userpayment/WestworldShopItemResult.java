/*
 * Wraps the shop item list returned by getShopItems and getShopItemsAsync, stored as given.
 */
package com.braronor.base.userpayment;

import java.util.List;

public class WestworldShopItemResult {
    private List<WestworldShopItem> items;

    public WestworldShopItemResult(List<WestworldShopItem> items) {
        this.items = items;
    }

    public List<WestworldShopItem> westworldgetItems() {
        return items;
    }
}
