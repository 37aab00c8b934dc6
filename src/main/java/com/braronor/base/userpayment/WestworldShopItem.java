/*
 * Describes one purchasable item with getters only. The price comes in three forms (the raw
 * string, a display string and a double) plus a USD double, and itemType decides which of the
 * three item kinds the is-methods report.
 */
package com.braronor.base.userpayment;

import com.braronor.base.util.WestworldStrings;

import java.util.Map;

/**
 * One shop item as the server sends it. methodItemMap maps a pay method to that store's product id.
 */
public class WestworldShopItem {
    private String itemId;
    private String itemType;
    private String price;
    private String currency;
    private String formattedPrice;
    /**
     * Not derived from price here; the constructor takes both, so whoever builds the item has to
     * keep them consistent.
     */
    private double doublePrice;
    private double usdPrice;
    /**
     * Stored as passed, so it may be null or shared with the caller.
     */
    private Map<String, String> methodItemMap;

    public WestworldShopItem(String itemId, String itemType, String price, String currency, String formattedPrice,
                             double doublePrice, double usdPrice, Map<String, String> methodItemMap) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.price = price;
        this.currency = currency;
        this.formattedPrice = formattedPrice;
        this.doublePrice = doublePrice;
        this.usdPrice = usdPrice;
        this.methodItemMap = methodItemMap;
    }

    public String westworldgetItemId() {
        return itemId;
    }

    public String westworldgetItemType() {
        return itemType;
    }

    public String westworldgetPrice() {
        return price;
    }

    public String westworldgetCurrency() {
        return currency;
    }

    public String westworldgetFormattedPrice() {
        return formattedPrice;
    }

    public double westworldgetDoublePrice() {
        return doublePrice;
    }

    public double westworldgetUsdPrice() {
        return usdPrice;
    }

    public Map<String, String> westworldgetMethodItemMap() {
        return methodItemMap;
    }

    /**
     * Calling equals on the constant means a null itemType gives false instead of throwing; a type
     * that matches none of the constants makes all three checks false.
     */
    public boolean westworldisConsume() {
        return WestworldStrings.CONSUME.equals(itemType);
    }

    public boolean westworldisUnconsume() {
        return WestworldStrings.UNCONSUME.equals(itemType);
    }

    public boolean westworldisSubscription() {
        return WestworldStrings.SUBSCRIPTION.equals(itemType);
    }
}
