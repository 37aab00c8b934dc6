/*
 * Registered through WestworldUserPaymentInterface.setIPurchaseItemsListener; each method receives
 * one of the three result containers.
 */
package com.braronor.base.userpayment;

/**
 * The game's receiver of paid goods: one-time items, unconsumed orders and subscriptions.
 */
public interface WestworldIPurchaseItemsListener {
    void getOneTimeItems(WestworldOneTimeItemList list);

    void getPurchaseItems(WestworldPurchaseItems items);

    void getSubscriptionItems(WestworldSubscriptionData data);
}
