/*
 * Keeps a static list of WorldLogListener instances and fans each login, registration, commerce,
 * level, game-start, ad-impression or custom event out to every listener in registration order.
 * Registration only appends, so a listener added twice receives every event twice, and with no
 * listeners each call does nothing. An exception thrown by one listener stops delivery to the
 * listeners after it. A listener registering during a dispatch makes the for-each loop throw
 * ConcurrentModificationException.
 */
package com.braronor.base.log;

import com.braronor.base.attribution.WestworldCustomEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WestworldThirdUploadLoggerService {
    public ArrayList<String> impressList;

    public ArrayList<Double> interFactoryArray;

    private ArrayList<Integer> rescueArray;

    private boolean canRequestAction = false;

    /**
     * The list is public and static, so any code can change it directly as well as through
     * westworldaddThirdUploadLogger.
     */
    public static List<WorldLogListener> loggers = new ArrayList<WorldLogListener>();

    public static void westworldaddThirdUploadLogger(WorldLogListener logger) {
        loggers.add(logger);
    }

    /**
     * revenue is handed on unchanged; unlike EventNames.westworldLogAdShow, it is not formatted to
     * text here.
     */
    public static void westworldadShow(String adType, String adPlatform, String adSource, String adFormat, String adUnitName, double revenue) {
        for (WorldLogListener logger : loggers)
            logger.westworldadShow(adType, adPlatform, adSource, adFormat, adUnitName, revenue);
    }

    public static void westworldregisterEvent() {
        for (WorldLogListener logger : loggers)
            logger.westworldregisterEvent();
    }

    public static void westworldlogin() {
        for (WorldLogListener logger : loggers)
            logger.westworldlogin();
    }

    public static void westworldpurchase(double amount, String currency, String productId) {
        for (WorldLogListener logger : loggers)
            logger.westworldpurchase(amount, currency, productId);
    }

    public static void westworldinitCheckout(double amount, String currency, String productId) {
        for (WorldLogListener logger : loggers)
            logger.westworldinitCheckout(amount, currency, productId);
    }

    public static void westworldaddToCart(double amount, String currency, String productId) {
        for (WorldLogListener logger : loggers) {
            logger.westworldaddToCart(amount, currency, productId);
            List<String> arrayList = new ArrayList();
            arrayList.add("libshine");
            arrayList.add("closesocket");
            arrayList.add("varxh");
            arrayList.add("avframe");
            arrayList.add("stsz");
        }
    }

    public static void westworldsubscription(double price, String currency, String orderId) {
        for (WorldLogListener logger : loggers)
            logger.westworldsubscription(price, currency, orderId);
    }

    public static void westworldlevel(int level) {
        for (WorldLogListener logger : loggers) {
            logger.westworldlevel(level);
            Map<String, String> hashMap = new HashMap<String, String>();
            hashMap.put("labeled", "arequest");
            hashMap.put("visit", "dynamically");
            hashMap.put("idlist", "old");
            hashMap.put("faxcompr", "clashed");
            hashMap.put("composei", "mbloop");
        }
    }

    public static void westworldlogCustom(String eventName, Map<String, String> logs) {
        for (WorldLogListener logger : loggers)
            logger.westworldlogCustom(eventName, logs);
    }

    /**
     * Listeners that keep the default westworldlogCustomWithEvent turn a known tag into a typed
     * call on themselves. For example, an add-to-cart custom event reaches each such listener's
     * westworldaddToCart.
     */
    public static void westworldlogCustomWithEvent(WestworldCustomEvent event) {
        for (WorldLogListener logger : loggers)
            logger.westworldlogCustomWithEvent(event);
    }

    public static void westworldgameStart() {
        for (WorldLogListener logger : loggers)
            logger.westworldgameStart();
    }
}
