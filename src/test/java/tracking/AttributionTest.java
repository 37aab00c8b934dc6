/*
 * Checks the WestworldAdjust wrapper against the Adjust SDK. Starting the wrapper sets up Adjust
 * from WestworldConfig and the Google DMA map. The tests then fire Adjust.attributionChanged by
 * hand and follow the attribution to the event log, the registered callback, main-looper handlers,
 * the attribution id and the copy saved in shared preferences. Handlers and callbacks registered
 * before the attribution hear of it once. A handler registered later gets it after a delay, while
 * a callback set later gets it at once. An attribution that is saved or already known is served at
 * start without waiting for Adjust.
 */
package tracking;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.braronor.base.WestworldConfig;
import com.braronor.base.WestworldStaticInfo;
import com.braronor.base.attribution.WestworldAttributionInfo;
import com.braronor.base.log.EventNames;
import com.braronor.base.log.WestworldThirdUploadLoggerService;
import com.braronor.base.util.WestworldStrings;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.westworldadjust.WestworldAdjust;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import analytics.AdjustEventTracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Attribution through WestworldAdjust reaches the log, the callback and the handlers. */
@RunWith(RobolectricTestRunner.class)
public class AttributionTest {
    /**
     * JUnit creates a new test instance for each method, so each test gets its own Activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void tearDown() {
        // Tests read index 0 of Adjust's tracked sharings and of the logger list, so the tracking
        // state must not carry over between tests.
        Tracking.reset();
    }

    /**
     * A handler on the main looper that keeps a copy of each message it handles.
     */
    private static class Inbox extends Handler {
        final List<Message> got = new ArrayList<>();

        Inbox() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            // A copy is kept because the looper recycles the message once handleMessage returns.
            got.add(Message.obtain(msg));
        }
    }

    private static AdjustAttribution attribution(String adid, String network, String campaign) {
        AdjustAttribution a = new AdjustAttribution();
        a.adid = adid;
        a.network = network;
        a.campaign = campaign;
        return a;
    }

    /**
     * The DMA map is set before init, because the tracked sharing read by the tests exists right
     * after init.
     */
    private WestworldAdjust start(HashMap<String, Object> dma) {
        WestworldAdjust adjust = new WestworldAdjust();
        WestworldConfig config = new WestworldConfig();
        config.androidAdjustAppkey = "appkey";
        config.androidAdjustPurchase = "tok_purchase";
        adjust.setGoogleDMA(dma);
        adjust.init(activity, new WestworldStaticInfo(activity, "g"), config);
        return adjust;
    }

    @Test
    public void attributionArrivesOnceAndReachesLogCallbackAndHandlers() throws Exception {
        Tracking.Recorder log = Tracking.record();
        HashMap<String, Object> dma = new HashMap<>();
        // The values mix types: Boolean true, String "true" and Boolean false become "1", "1" and
        // "0" in the tracked options, with nothing added beyond these three keys.
        dma.put(WestworldStringsNext.eea, true);
        dma.put(WestworldStrings.ad_personalization, "true");
        dma.put(WestworldStrings.ad_user_data, false);
        WestworldAdjust adjust = start(dma);

        assertEquals("appkey", Adjust.config.appToken);
        // The wrapper sets up Adjust with the sandbox environment and verbose logging.
        assertEquals(AdjustConfig.ENVIRONMENT_SANDBOX, Adjust.config.environment);
        assertEquals(LogLevel.VERBOSE, Adjust.config.logLevel);
        assertTrue(Adjust.resumed);
        Map<String, String> dmaOptions = Adjust.trackedSharings.get(0).granularOptions.get(WestworldStringsNext.google_dma);
        assertEquals("1", dmaOptions.get(WestworldStringsNext.eea));
        assertEquals("1", dmaOptions.get(WestworldStrings.ad_personalization));
        assertEquals("0", dmaOptions.get(WestworldStrings.ad_user_data));
        assertEquals(3, dmaOptions.size());
        // The purchase event token from config reaches the first registered logger.
        AdjustEventTracker tracker = (AdjustEventTracker) WestworldThirdUploadLoggerService.loggers.get(0);
        assertEquals("tok_purchase", tracker.purchaseToken);

        Inbox early = new Inbox();
        // Both the handler and the callback are in place before any attribution arrives.
        adjust.westworldregisterAttributionChangeHandler(early);
        List<WestworldAttributionInfo> calls = new ArrayList<>();
        adjust.setWestworldAttributionCallback(calls::add);
        // Two changes in a row. The log, the callback and the handler react only to the first,
        // while the id and the saved copy follow the second.
        Adjust.attributionChanged(attribution("adid-9", "net", "camp"));
        Adjust.attributionChanged(attribution("adid-10", "net2", "camp2"));
        Tracking.idle(0);

        assertEquals(1, log.count(EventNames.westworldATTR_ON));
        assertEquals("net", log.last(EventNames.westworldATTR_ON).get(WestworldStrings.network));
        assertEquals(1, calls.size());
        assertEquals("camp", calls.get(0).campaign);
        assertEquals(1, early.got.size());
        // The handler gets what 0, with the same WestworldAttributionInfo object the callback
        // received as obj.
        assertEquals(0, early.got.get(0).what);
        assertSame(calls.get(0), early.got.get(0).obj);
        // the id follows Adjust, the saved attribution is the latest delivered one
        assertEquals("adid-10", adjust.getAttributionId());
        String saved = activity.getSharedPreferences(WestworldAdjust.sharedPrefsName, Context.MODE_PRIVATE)
                .getString(WestworldAdjust.sharedPrefsKey, "");
        assertEquals("net2", new JSONObject(saved).getString("network"));
    }

    @Test
    public void lateHandlerGetsAttributionAfterThreeSeconds() {
        Tracking.record();
        // Without a DMA map.
        WestworldAdjust adjust = start(null);
        // without the DMA map a sharing with no options is still tracked
        assertTrue(Adjust.trackedSharings.get(0).granularOptions.isEmpty());
        // Nothing is saved and Adjust has reported nothing, so there is no attribution yet.
        assertNull(adjust.getAttributionInfo());

        Adjust.attributionChanged(attribution("adid-1", "net", "camp"));
        Inbox late = new Inbox();
        // Registered after the attribution arrived. The handler is sent it only after a delay of
        // between 2.9 and 3.1 s of looper time, which the two idle calls below pin down.
        adjust.westworldregisterAttributionChangeHandler(late);
        Tracking.idle(2900);
        assertTrue(late.got.isEmpty());
        Tracking.idle(200);
        assertEquals(1, late.got.size());
        assertEquals(0, late.got.get(0).what);

        // a callback set after the attribution is called at once
        List<WestworldAttributionInfo> calls = new ArrayList<>();
        // A callback set once an attribution is known is called inside the setter, with no looper
        // run needed.
        adjust.setWestworldAttributionCallback(calls::add);
        assertEquals("net", calls.get(0).network);
    }

    @Test
    public void savedAttributionIsServedAfterARestart() {
        // Only the JSON that an earlier run saved on disk, holding network and attrid.
        activity.getSharedPreferences(WestworldAdjust.sharedPrefsName, Context.MODE_PRIVATE).edit()
                .putString(WestworldAdjust.sharedPrefsKey, "{\"network\":\"saved\",\"attrid\":\"adid-3\"}").commit();
        // Adjust has none yet
        WestworldAdjust adjust = start(null);
        // Served from the saved copy while Adjust reports nothing.
        assertEquals("saved", adjust.getAttributionInfo().network);
    }

    @Test
    public void attributionAlreadyKnownToAdjustIsBuiltAndSaved() throws Exception {
        // Adjust already holds an attribution when the wrapper starts.
        Adjust.attribution = attribution("adid-5", "known", "c");
        WestworldAdjust adjust = start(null);
        WestworldAttributionInfo info = adjust.getAttributionInfo();
        assertEquals("known", info.network);
        assertEquals("adid-5", adjust.getAttributionId());
        String saved = activity.getSharedPreferences(WestworldAdjust.sharedPrefsName, Context.MODE_PRIVATE)
                .getString(WestworldAdjust.sharedPrefsKey, "");
        // The saved JSON stores the adid under attrid.
        assertEquals("adid-5", new JSONObject(saved).getString("attrid"));
        // Repeated reads return the same object rather than rebuilding it.
        assertSame(info, adjust.getAttributionInfo());
    }
}
