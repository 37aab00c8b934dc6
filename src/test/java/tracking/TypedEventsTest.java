/*
 * Wires three listeners, an AliyunLogger as uploader, an AdjustEventTracker with event tokens and
 * WestworldFirebaseLogger, then drives typed calls through WestworldThirdUploadLoggerService and
 * checks what each backend received. A purchase reaches all three; login reaches only Firebase,
 * since Aliyun keeps one record and Adjust one event. A custom event parsed from the game's JSON
 * maps onto the typed add-to-cart call, and an unknown tag produces nothing anywhere.
 */
package tracking;

import android.app.Activity;
import android.app.Application;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.braronor.base.WestworldConfig;
import com.braronor.base.WestworldStaticInfo;
import com.braronor.base.attribution.WestworldCustomEvent;
import com.braronor.base.log.EventNames;
import com.braronor.base.log.LogDispatcher;
import com.braronor.base.log.WestworldThirdUploadLoggerService;
import com.braronor.base.util.WestworldStrings;
import com.braronor.westworldadjust.WestworldAdjust;
import com.braronor.westworldandroidsdk.WestworldAndroidSDK;
import com.braronor.westworldfirebase.WestworldFirebaseLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import analytics.AdjustEventTracker;
import app.tracking.AliyunLogger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Typed events fan out to EventTrackerAdapter (Aliyun), AdjustEventTracker and WestworldFirebaseLogger (Firebase). */
@RunWith(RobolectricTestRunner.class)
public class TypedEventsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        Tracking.reset();
    }

    @Test
    public void commerceEventsReachEveryListener() throws Exception {
        WestworldAndroidSDK.attributionInterface = new WestworldAdjust();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WestworldConfig config = new WestworldConfig();
        config.dataUpdateUrl = "proj.example.com";
        // Its data URL splits into a valid project and endpoint, so the constructor does not
        // throw.
        AliyunLogger aliyun = new AliyunLogger(app, new WestworldStaticInfo(app, "g"), config);
        LogDispatcher.westworldsetUploader(aliyun);
        AdjustEventTracker adjust = new AdjustEventTracker();
        adjust.purchaseToken = "tok_purchase";
        adjust.addToCartToken = "tok_cart";
        adjust.loginToken = "x"; // one character counts as unset
        WestworldThirdUploadLoggerService.westworldaddThirdUploadLogger(adjust);
        // Firebase logging needs the activity at init before any typed call.
        WestworldFirebaseLogger.instance.westworldinit(activity);

        WestworldThirdUploadLoggerService.westworldpurchase(4.99, "USD", "p1");
        WestworldThirdUploadLoggerService.westworldlogin();

        com.aliyun.sls.android.producer.Log record = aliyun.producerClient.logs.get(0);
        assertEquals(EventNames.westworldPURCHASE, record.content.get(WestworldStrings.ev));
        JSONObject value = new JSONObject(record.content.get(WestworldStrings.value));
        // The price is written with six decimals, so 4.99 becomes "4.990000".
        assertEquals("4.990000", value.getString(WestworldStrings.aliyun_price_key));
        assertEquals("p1", value.getString(WestworldStrings.aliyun_product_id_key));
        // Still one record after login, so login sends nothing to Aliyun.
        assertEquals(1, aliyun.producerClient.logs.size());
        // Only the purchase reaches Adjust, since the login token is unset.
        assertEquals(1, Adjust.trackedEvents.size());
        AdjustEvent purchase = Adjust.trackedEvents.get(0);
        assertEquals("tok_purchase", purchase.eventToken);
        assertEquals(4.99, purchase.revenue, 0);
        assertEquals("USD", purchase.currency);
        assertEquals(Arrays.asList(FirebaseAnalytics.Event.PURCHASE, FirebaseAnalytics.Event.LOGIN),
                Tracking.analytics().eventNames);

        // a custom event from the game's JSON is mapped onto the same typed call
        JSONObject json = new JSONObject()
                .put(WestworldStrings.event_tag, EventNames.westworldADD_TO_CART)
                .put(WestworldStrings.logs, new JSONObject()
                        .put(WestworldStrings.price, "1.5")
                        .put(WestworldStrings.currency, "EUR")
                        .put(WestworldStrings.product_id, "p2"));
        // The string price "1.5" reaches Adjust as a partner parameter string and Firebase as the
        // double 1.5.
        WestworldThirdUploadLoggerService.westworldlogCustomWithEvent(new WestworldCustomEvent(json.toString()));

        assertEquals(EventNames.westworldADD_TO_CART, aliyun.producerClient.logs.get(1).content.get(WestworldStrings.ev));
        AdjustEvent cart = Adjust.trackedEvents.get(1);
        assertEquals("tok_cart", cart.eventToken);
        assertEquals("1.5", cart.partnerParameters.get(WestworldStrings.price));
        assertEquals("EUR", cart.partnerParameters.get(WestworldStrings.currency));
        // Index 2 follows the PURCHASE and LOGIN events logged above.
        assertEquals(FirebaseAnalytics.Event.ADD_TO_CART, Tracking.analytics().eventNames.get(2));
        assertEquals(1.5, Tracking.analytics().eventParams.get(2).getDouble(FirebaseAnalytics.Param.VALUE), 0);

        // an unknown tag maps to nothing
        WestworldThirdUploadLoggerService.westworldlogCustomWithEvent(
                new WestworldCustomEvent(new JSONObject().put(WestworldStrings.event_tag, "other").toString()));
        // Counts stay at 2, 2 and 3, so no backend logged anything for the unknown tag.
        assertEquals(2, aliyun.producerClient.logs.size());
        assertEquals(2, Adjust.trackedEvents.size());
        assertTrue(Tracking.analytics().eventNames.size() == 3);
    }
}
