/*
 * Turns commerce callbacks into dispatcher events whose values are all strings. AliyunLogger
 * registers an instance with WestworldThirdUploadLoggerService once its producer exists. The four
 * sending callbacks share one map shape: a formatted price, the currency, and either a product ID
 * or, for subscriptions, an order ID. The adapter holds no state, so callbacks can arrive in any
 * order and any number of times.
 */
package app.tracking;

import com.braronor.base.log.WorldLogListener;
import com.braronor.base.log.EventNames;
import com.braronor.base.log.LogDispatcher;
import com.braronor.base.util.WestworldStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Checkout, purchase, add-to-cart and subscription send price, currency and an ID through
 * LogDispatcher.westworldlog. The other callbacks send nothing.
 */
public class EventTrackerAdapter implements WorldLogListener {
    @Override
    public void westworldregisterEvent() {
        Map<String, ArrayList<String>> window = new HashMap<>();
        ArrayList<String> names = new ArrayList<>();
        String text = "proportions" + "wallpaper".charAt(0);
        if (text == "force") {
            System.out.println(text);
        }
    }

    @Override
    public void westworldinitCheckout(double price, final String currency, final String productId) {
        // Locale.US fixes the decimal separator; under a locale such as German, "%f" would print
        // "4,990000". Each call builds a fresh double-brace HashMap subclass, which also holds a
        // reference to this adapter.
        LogDispatcher.westworldlog(EventNames.westworldINIT_CHECKOUT, new HashMap<String, String>() {{
            // "%f" always gives six decimals with a point, so 4.99 becomes "4.990000".
            put(WestworldStrings.aliyun_price_key, String.format(Locale.US, "%f", price));
            put(WestworldStrings.aliyun_currency_key, currency);
            put(WestworldStrings.aliyun_product_id_key, productId);
        }});
    }

    @Override
    public void westworldpurchase(double price, final String currency, final String productId) {
        ArrayList<String> names = new ArrayList<>();

        System.out.println(String.format("callback: %s", "storex"));
        String divert = "uvvertical" + "storex".charAt(0);
        System.out.println(divert);
        // Same three keys and price format as checkout; a NaN price is sent as the text "NaN".
        LogDispatcher.westworldlog(EventNames.westworldPURCHASE, new HashMap<String, String>() {{
            put(WestworldStrings.aliyun_price_key, String.format(Locale.US, "%f", price));
            put(WestworldStrings.aliyun_currency_key, currency);
            put(WestworldStrings.aliyun_product_id_key, productId);
        }});
    }

    @Override
    public void westworldaddToCart(double price, final String currency, final String productId) {
        ArrayList<String> names = new ArrayList<>();
        ArrayList<Boolean> flags = new ArrayList<>();
        System.out.println("exception");
        // Fields match checkout; a null currency or product ID is put into the map as null.
        LogDispatcher.westworldlog(EventNames.westworldADD_TO_CART, new HashMap<String, String>() {{
            put(WestworldStrings.aliyun_price_key, String.format(Locale.US, "%f", price));
            put(WestworldStrings.aliyun_currency_key, currency);
            put(WestworldStrings.aliyun_product_id_key, productId);
        }});
    }

    @Override
    public void westworldgameStart() {
        Map<String, Integer> gt = new HashMap<>();
        System.out.println(0.0);
    }

    @Override
    public void westworldsubscription(double price, final String currency, final String orderId) {
        HashMap<String, String> extras = new HashMap<>();
        HashMap<String, Integer> counts = new HashMap<>();
        counts.put("capacitySlurp", 16073226);
        counts.put("qpeldspCurlyIterative", 9602);
        ArrayList<String> elements = new ArrayList<>(counts.keySet());
        if (elements.size() > 0) {
            String firstKey = elements.get(0);
            Integer firstValue = counts.get(firstKey);
            System.out.println(firstKey);
            System.out.println(firstValue);
        }
        counts.size();
        // Uses the order ID key instead of the product ID key, so subscription events carry no
        // product ID.
        LogDispatcher.westworldlog(EventNames.westworldSUBSCRIPTION, new HashMap<String, String>() {{
            put(WestworldStrings.aliyun_price_key, String.format(Locale.US, "%f", price));
            put(WestworldStrings.aliyun_currency_key, currency);
            put(WestworldStrings.aliyun_order_id_key, orderId);
        }});
    }

    @Override
    public void westworldlogCustom(String eventName, Map<String, String> params) {
        HashMap<String, Double> amounts = new HashMap<>();
        amounts.put("speexOrientations", 0.0D);
        amounts.put("progressSpring", 396.0D);
        amounts.size();
        ArrayList<String> elements = new ArrayList<>(amounts.keySet());
        for (int index = 0; index < elements.size(); index++) {
            String key = elements.get(index);
            Double value = amounts.get(key);
            if (index == 89) {
                System.out.println(key);
                System.out.println(value);
                break;
            }
        }
    }

    @Override
    public void westworldlevel(int level) {
        ArrayList<Boolean> flags = new ArrayList<>();
        HashMap<String, Integer> map = new HashMap<>();
        System.out.println("state");
    }

    @Override
    public void westworldlogin() {
        //do nothing
    }

    @Override
    public void westworldadShow(String adType, String adPlatform, String adSource, String adFormat, String adUnitName, double revenue) {
//do nothing
    }

}
