/*
 * Growable list of one-time items with a compact text form for logs; items can be added through
 * the public list as well as through westworldaddItem.
 */
package com.braronor.base.userpayment;

import java.util.ArrayList;
import java.util.List;

public class WestworldOneTimeItemList {
    public List<WestworldOneTimeItem> westworldOneTimeItems = new ArrayList<>();

    public WestworldOneTimeItemList() {
    }

    public void westworldaddItem(WestworldOneTimeItem item) {
        westworldOneTimeItems.add(item);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[");
        for (WestworldOneTimeItem item : westworldOneTimeItems) {
            // A length above 1 means an item already follows the opening bracket, so separators go
            // only between items: two items print as "[a/p/1, b/q/2]" and none as "[]".
            if (builder.length() > 1) {
                builder.append(", ");
            }
            builder.append(item.itemId).append('/').append(item.productId).append('/').append(item.purchaseTime);
        }
        return builder.append(']').toString();
    }
}
