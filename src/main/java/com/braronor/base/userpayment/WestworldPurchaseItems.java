/*
 * Wraps the unconsumed order list and adds a fingerprint of its order ids, so two lists can be
 * compared through a single long.
 */
package com.braronor.base.userpayment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The server's list of unconsumed orders. The list is null when the server sent none.
 */
public class WestworldPurchaseItems {
    private List<WestworldUnconsumeItem> unconsumeItems;

    public WestworldPurchaseItems(List<WestworldUnconsumeItem> unconsumeItems) {
        this.unconsumeItems = unconsumeItems;
    }

    /**
     * Gives an empty, non-null list, unlike passing null to the constructor.
     */
    public static WestworldPurchaseItems westworldnewOne() {
        return new WestworldPurchaseItems(new ArrayList<WestworldUnconsumeItem>());
    }

    public List<WestworldUnconsumeItem> westworldgetUnconsumeItems() {
        return unconsumeItems;
    }

    /**
     * Depends only on the set of order ids, so the same orders in another order hash alike.
     */
    public long westworldtoHashValue() {
        // A null list gives 0, while an empty list gives Arrays.hashCode of an empty array, which
        // is 1, so the two cases stay apart.
        if (unconsumeItems == null) {
            return 0L;
        }
        long[] ids = new long[unconsumeItems.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = unconsumeItems.get(i).gameOrderId;
        }
        Arrays.sort(ids);
        // Duplicate ids each count, so the orders [5, 5] and [5] hash differently.
        return Arrays.hashCode(ids);
    }
}
