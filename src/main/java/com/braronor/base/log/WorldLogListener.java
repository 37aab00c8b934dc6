/*
 * Callbacks a logging backend implements to receive user, commerce, level, game-start,
 * ad-impression and custom events. The one default method unpacks a custom event's tag and log map
 * into the typed commerce callbacks of the same object. Implementers may override it to receive
 * the raw event instead.
 */
package com.braronor.base.log;

import android.text.TextUtils;

import com.braronor.base.attribution.WestworldCustomEvent;
import com.braronor.base.util.WestworldStrings;

import java.util.Map;

public interface WorldLogListener {
    void westworldlogin();

    void westworldregisterEvent();

    void westworldpurchase(double price, String currency, String productId);

    void westworldinitCheckout(double price, String currency, String productId);

    void westworldaddToCart(double price, String currency, String productId);

    void westworldsubscription(double price, String currency, String orderId);

    void westworldlevel(int level);

    void westworldgameStart();

    void westworldadShow(String adType, String adPlatform, String adSource, String adFormat, String adUnitName, double revenue);

    void westworldlogCustom(String eventName, Map<String, String> logs);

    // Maps known commerce events onto the typed callbacks; other tags are ignored.
    default void westworldlogCustomWithEvent(WestworldCustomEvent event) {
        // A null event or a null or empty tag returns before any lookup.
        if (event == null)
            return;
        if (TextUtils.isEmpty(event.eventTag))
            return;
        // Tags are matched by exact, case-sensitive equality against the EventNames constants.
        if (EventNames.westworldADD_TO_CART.equals(event.eventTag)) {
            // A known tag with a null logs map is dropped rather than reported with default
            // values.
            if (event.logs != null) {
                double price = 0.0D;
                // A missing price stays 0.0. A present value is turned to text and parsed, so
                // "4.99" gives 4.99. A non-numeric value, or a null value (which becomes "null"),
                // throws NumberFormatException and the callback is never reached.
                if (event.logs.containsKey(WestworldStrings.price))
                    price = Double.parseDouble(String.valueOf(event.logs.get(WestworldStrings.price)));
                String currency = "";
                // A missing currency becomes the empty string, while a key mapped to null becomes
                // the text "null".
                if (event.logs.containsKey(WestworldStrings.currency))
                    currency = String.valueOf(event.logs.get(WestworldStrings.currency));
                String productId = "";
                if (event.logs.containsKey(WestworldStrings.product_id))
                    productId = String.valueOf(event.logs.get(WestworldStrings.product_id));
                // Calls this listener's own method, so only this object receives the typed event,
                // not the other registered listeners.
                westworldaddToCart(price, currency, productId);
            }
        } else if (EventNames.westworldINIT_CHECKOUT.equals(event.eventTag)) {
            if (event.logs != null) {
                double price = 0.0D;
                if (event.logs.containsKey(WestworldStrings.price))
                    price = Double.parseDouble(String.valueOf(event.logs.get(WestworldStrings.price)));
                String currency = "";
                if (event.logs.containsKey(WestworldStrings.currency))
                    currency = String.valueOf(event.logs.get(WestworldStrings.currency));
                String productId = "";
                if (event.logs.containsKey(WestworldStrings.product_id))
                    productId = String.valueOf(event.logs.get(WestworldStrings.product_id));
                // Same extraction rules as for add-to-cart: price defaults to 0.0, currency and
                // productId to "".
                westworldinitCheckout(price, currency, productId);
            }
        } else if (EventNames.westworldPURCHASE.equals(event.eventTag)) {
            if (event.logs != null) {
                double price = 0.0D;
                if (event.logs.containsKey(WestworldStrings.price))
                    price = Double.parseDouble(String.valueOf(event.logs.get(WestworldStrings.price)));
                String currency = "";
                if (event.logs.containsKey(WestworldStrings.currency))
                    currency = String.valueOf(event.logs.get(WestworldStrings.currency));
                String productId = "";
                if (event.logs.containsKey(WestworldStrings.product_id))
                    productId = String.valueOf(event.logs.get(WestworldStrings.product_id));
                // Same defaults apply: a purchase without a price key is reported with price 0.0.
                westworldpurchase(price, currency, productId);
            }
        } else if (EventNames.westworldSUBSCRIPTION.equals(event.eventTag)) {
            if (event.logs != null) {
                double price = 0.0D;
                if (event.logs.containsKey(WestworldStrings.price))
                    price = Double.parseDouble(String.valueOf(event.logs.get(WestworldStrings.price)));
                String currency = "";
                if (event.logs.containsKey(WestworldStrings.currency))
                    currency = String.valueOf(event.logs.get(WestworldStrings.currency));
                String orderId = "";
                // Subscriptions read the order-id key instead of the product-id key; a product id
                // in the map is ignored.
                if (event.logs.containsKey(WestworldStrings.order_id))
                    orderId = String.valueOf(event.logs.get(WestworldStrings.order_id));
                westworldsubscription(price, currency, orderId);
            }
        }
    }
}
