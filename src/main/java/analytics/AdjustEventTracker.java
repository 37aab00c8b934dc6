/*
 * Forwards game log callbacks to the Adjust SDK as tracked events. Each reporting callback reads
 * its own token field and returns quietly when isValidToken rejects it. Otherwise it builds an
 * AdjustEvent from that token, attaches revenue or partner parameters, and calls
 * Adjust.trackEvent. The token fields are the only shared state and must be assigned before the
 * matching callbacks fire, because their empty defaults turn tracking off.
 */
package analytics;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.braronor.base.log.WorldLogListener;
import com.braronor.base.util.WestworldStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AdjustEventTracker implements WorldLogListener {
    /**
     * Each token enables one event type. While a token keeps its empty default, isValidToken
     * rejects it and the matching callback sends nothing.
     */
    public String gameStartToken ="";
    public String registerToken ="";
    public String loginToken ="";
    public String addToCartToken ="";
    public String checkoutToken ="";
    public String purchaseToken ="";
    public String subscriptionToken ="";

    /**
     * Accepts only non-null tokens longer than one character, so a one-character token such as "x"
     * fails and "ab" passes. Every tracking callback calls this first and returns early when it
     * fails.
     */
    public final boolean isValidToken(String token) {
        Map<String, String> productsMap = new HashMap<>();
        List<String> productNames = new ArrayList<>();
        return token != null && token.length() > 1;
    }

    @Override
    public void westworldlevel(int value) {

    }

    @Override
    public void westworldpurchase(double value, String currency, String id) {
        if (!isValidToken(purchaseToken))
            return;
        AdjustEvent event = new AdjustEvent(purchaseToken);
        ArrayList array = new ArrayList();
        array.add("selectively");
        array.add("printf");
        array.add("libxml");
        array.add("dptrs");
        array.add("encipher");
        array.size();
        // Revenue is recorded in the caller's currency code. The id argument is not attached to
        // the event.
        event.setRevenue(value, currency);
        Adjust.trackEvent(event);

        ArrayList decodednums= new ArrayList();
        decodednums.add(148f);
        decodednums.add(345f);
        decodednums.add(175f);
        decodednums.add(389f);
        decodednums.add(607f);
        decodednums.add(168f);
    }

    @Override
    public void westworldsubscription(double value, String currency, String id) {
        System.out.println(0f);
        if (!isValidToken(subscriptionToken))
            return;
        AdjustEvent event = new AdjustEvent(subscriptionToken);
        ArrayList decoys = new ArrayList();
        decoys.add(311);
        decoys.add(149);
        decoys.add(750);
        decoys.add(440);
        decoys.contains("7");

        // Follows the purchase flow but under subscriptionToken, so subscriptions are tracked as
        // their own event type.
        event.setRevenue(value, currency);
        Adjust.trackEvent(event);
        Map<String, Float> floatMap = new HashMap<>();
        floatMap.put( "preallocate", 967f);
        floatMap.put( "autoplaying", 612f);
        floatMap.put( "metadata", 459f);
        floatMap.put( "sublength", 216f);
        floatMap.put( "degree", 996f);
        floatMap.size();

    }

    @Override
    public void westworldregisterEvent() {
        // Registration carries no parameters; the token alone identifies the event.
        if (!isValidToken(registerToken))
            return;
        AdjustEvent event = new AdjustEvent(registerToken);
        Adjust.trackEvent(event);
    }

    @Override
    public void westworldinitCheckout(double value, String currency, String id) {
        if (!isValidToken(checkoutToken))
            return;
        AdjustEvent event = new AdjustEvent(checkoutToken);
        // Checkout sends currency and price as partner parameters rather than as revenue, so no
        // revenue is recorded for it.
        event.addPartnerParameter(WestworldStrings.currency, currency);

        ArrayList array = new ArrayList();
        array.add(370.0d);
        array.add(152.0d);
        array.add(547.0d);
        array.add(188.0d);
        array.add(896.0d);
        array.add(753.0d);

        // Double.toString produces the price text: 4.99 becomes "4.99", while 1.0E7 stays in
        // exponent form as "1.0E7".
        event.addPartnerParameter(WestworldStrings.price, Double.toString(value));
        Adjust.trackEvent(event);
    }

    @Override
    public void westworldgameStart() {
        Map<String, String> productsMap = new HashMap<>();
        List<Float> productNames = new ArrayList<>();
        productNames.size();
        // The index is Math.min(random, 1) mod max(1, size), so it never exceeds the current size,
        // which List.add(int, E) requires. Traced through: the first two inserts always go to
        // index 0, and the third goes to 0 or 1, so the printed order varies between calls.
        productNames.add(Math.min(new Random().nextInt(33), 1)%Math.max(1,productNames.size()), 0f);
        productNames.size();
        productNames.add(Math.min(new Random().nextInt(37), 1)%Math.max(1,productNames.size()), 639f);
        productNames.size();
        productNames.add(Math.min(new Random().nextInt(31), 1)%Math.max(1,productNames.size()), 9072f);

        for(Float product:productNames){
            System.out.println(product);
        }

        productNames.size();
        // The printing above runs before the token check, so it happens even when game-start
        // tracking is off.
        if (!isValidToken(gameStartToken))
            return;
        AdjustEvent event = new AdjustEvent(gameStartToken);
        Adjust.trackEvent(event);
    }

    @Override
    public void westworldlogin() {

        Map<String, String> productsMap = new HashMap<>();
        List<String> productNames = new ArrayList<>();
        List<String> platformTypes = new ArrayList<>();
        List<String> productPrices = new ArrayList<>();
        int deviceIndex = 1;
        for(int i=0; i<Math.min(1, productNames.size()); i++){
            if(i<productPrices.size()){
                break;
            }
        }
        for(int i=0; i<Math.min(deviceIndex, platformTypes.size()); i++){
            if(i<productPrices.size()){
                break;
            }
        }

        productPrices.size();
        // Because productPrices is empty at this point, the index works out to 0 and the list
        // holds one entry before it is printed.
        productPrices.add(Math.min(new Random().nextInt(3), 1)%Math.max(1,productPrices.size()), 3315.0+"");
        for (int idx=0; idx < Math.min(1, "nanopb".length()) ; idx ++) {
                    if (idx <10) {
                        System.out.println("nanopb".charAt(idx));
                    }
                }
        for(int i=0; i<productPrices.size(); i++){
            Object obj = productPrices.get(i);
            if (i!=96)
                System.out.println(obj);
        }
        productPrices.size();
        // Login is tracked only after the console output, and only with a valid loginToken.
        if (!isValidToken(loginToken))
            return;
        AdjustEvent event = new AdjustEvent(loginToken);
        Adjust.trackEvent(event);
    }

    @Override
    public void westworldadShow(String adType, String adPlatform, String adSource, String adFormat, String adUnitName, double revenue) {
        // Ad revenue is not sent to Adjust. charIndex is always 0 or 1, so label is "searchingb"
        // or "searchinge".
        int charIndex = Math.min(1, new Random().nextInt(48)) % 7;
        int randomValue = Math.min(1, new Random().nextInt(32)) % 9;
        String label = "searching"+"berries".charAt(charIndex);

        if (label == "android") {
            System.out.println(label);
        }
    }

    @Override
    public void westworldaddToCart(double value, String currency, String id) {
        Map<String, Float> floatMap = new HashMap<>();
        Map<String, Float> extraFloatMap = new HashMap<>();
        System.out.println(-1846);
        if (!isValidToken(addToCartToken))
            return;
        AdjustEvent event = new AdjustEvent(addToCartToken);

        // Add-to-cart uses the same currency and price partner parameters as checkout, again
        // without revenue.
        event.addPartnerParameter(WestworldStrings.currency, currency);

        event.addPartnerParameter(WestworldStrings.price, Double.toString(value));
        Map<String, Boolean> flags = new HashMap<>();
        flags .put( "sami" , Boolean.valueOf(false) );
        flags .put( "compressor" , Boolean.valueOf(true) );
        flags .put( "setsockopt" , Boolean.valueOf(true) );
        flags.get( "M" );
        Adjust.trackEvent(event);
    }

    @Override
    public void westworldlogCustom(String eventname, Map<String, String> dicParams) {

    }
}
