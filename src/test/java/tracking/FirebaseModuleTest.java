/*
 * Exercises the Firebase module on Robolectric's main looper: FactoryLoader.initFactories starts
 * it, and the tests read back the push-token event, the registration of WestworldFirebaseLogger as
 * a third-party logger, the remote-config fetch retried every five seconds of looper time, and the
 * Analytics events logged for ad shows. A second case lets every allowed fetch fail and takes the
 * push token away. clean runs before and after each case so counters, server values, tiers, the
 * token and all static tracking state start fresh.
 */
package tracking;

import android.app.Activity;

import com.braronor.base.WestworldConfig;
import com.braronor.base.WestworldStaticInfo;
import com.braronor.base.log.WestworldThirdUploadLoggerService;
import com.braronor.base.other.WestworldOnlineConfig;
import com.braronor.base.other.WestworldOnlineConfigResult;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.westworldfirebase.WestworldFirebaseRemoteConfig;
import com.braronor.westworldfirebase.WestworldFirebaseLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.tracking.FactoryLoader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The Firebase module, loaded by FactoryLoader: push token, remote config with retries, ad revenue events. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseModuleTest {
    /**
     * A resumed activity made by Robolectric's setup, handed to the module at init.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    private final WestworldFirebaseLogger logger = WestworldFirebaseLogger.instance;
    /** This app instance's registration token. */
    private static final String TOKEN = FirebaseMessaging.getInstance().token;

    @Before
    @After
    public void clean() {
        remoteConfig.serverValues.clear();
        remoteConfig.fetchCount = 0;
        remoteConfig.failingFetches = 0;
        // Five retries follow the first attempt, so the second test needs six failing fetches to
        // use them all up.
        WestworldFirebaseRemoteConfig.instance.retriesLeft = 5;
        logger.priceTiers.clear();
        // Puts back the token read once when the class loaded, because the second test sets it to
        // null.
        FirebaseMessaging.getInstance().token = TOKEN;
        Tracking.reset();
    }

    @Test
    public void moduleLogsPushTokenFillsConfigAndTracksRevenue() {
        Tracking.Recorder log = Tracking.record();
        // Five comma-separated tiers; after a successful fetch they are expected in priceTiers as
        // doubles, in the same order.
        remoteConfig.serverValues.put(WestworldStringsNext.top5price, "0.5,0.3,0.2,0.1,0.05");
        // The first two fetches fail, so the third, at ten seconds of looper time after init, is
        // the one that succeeds.
        remoteConfig.failingFetches = 2;

        FactoryLoader.initFactories(activity, new WestworldConfig(), new WestworldStaticInfo(activity, "g"));

        assertEquals(TOKEN, log.last(WestworldStringsNext.INIT_PUSH).get(WestworldStringsNext.TOKEN));
        assertSame(logger, WestworldThirdUploadLoggerService.loggers.get(0));
        // The fetch made at init has failed by now, so no tiers are set yet.
        assertTrue(logger.priceTiers.isEmpty());
        // At five seconds the second attempt runs and fails; at ten the third succeeds and fills
        // the tiers.
        Tracking.idle(5000);
        assertEquals(2, remoteConfig.fetchCount);
        Tracking.idle(5000);
        assertEquals(3, remoteConfig.fetchCount);
        assertEquals(Arrays.asList(0.5, 0.3, 0.2, 0.1, 0.05), logger.priceTiers);
        // A config request made after the successful fetch is answered at once with the fetched
        // key.
        List<WestworldOnlineConfigResult> later = new ArrayList<>();
        WestworldOnlineConfig.instance.westworldgetRemoteConfigAsync(later::add);
        assertEquals(WestworldStringsNext.top5price, later.get(0).westworldgetData().get(0).westworldgetKey());

        FirebaseAnalytics analytics = Tracking.analytics();
        // Clears the events logged during init so that the ad events below start at index 0.
        analytics.eventNames.clear();
        // 0 -> 0.12 crosses the 0.05 and 0.1 tiers; the loop total passes 0.01
        WestworldThirdUploadLoggerService.westworldadShow("rewarded", "appLovin", "net", "fmt", "unit", 0.12);
        // 0.12 -> 0.125 crosses nothing, and the loop total stays below 0.01
        WestworldThirdUploadLoggerService.westworldadShow("rewarded", "appLovin", "net", "fmt", "unit", 0.005);
        // 0.125 -> 0.225 crosses 0.2; the loop total 0.105 is reported
        WestworldThirdUploadLoggerService.westworldadShow("rewarded", "appLovin", "net", "fmt", "unit", 0.1);
        // Each show logs AD_IMPRESSION, then one event per tier crossed with the higher tier first
        // (index 3 is 0.1, index 4 is 0.05), then the ROAS event once the loop total reaches 0.01.
        assertEquals(Arrays.asList(
                FirebaseAnalytics.Event.AD_IMPRESSION, logger.tierEventNames[3], logger.tierEventNames[4], logger.roasEventName,
                FirebaseAnalytics.Event.AD_IMPRESSION,
                FirebaseAnalytics.Event.AD_IMPRESSION, logger.tierEventNames[2], logger.roasEventName), analytics.eventNames);
        // Index 7 is the second ROAS event; the total restarted after 0.12 was reported, so 0.005
        // + 0.1 = 0.105.
        assertEquals(0.105, analytics.eventParams.get(7).getDouble(FirebaseAnalytics.Param.VALUE), 1e-6);
        // The network argument "net" becomes AD_SOURCE on the first impression.
        assertEquals("net", analytics.eventParams.get(0).getString(FirebaseAnalytics.Param.AD_SOURCE));
    }

    @Test
    public void fetchFailsAfterFiveRetriesAndNoTokenSendsNothing() {
        Tracking.Recorder log = Tracking.record();
        // With no token, init must log no INIT_PUSH event, as checked at the end.
        FirebaseMessaging.getInstance().token = null;
        remoteConfig.failingFetches = 6;
        List<WestworldOnlineConfigResult> waiting = new ArrayList<>();
        // Asked before init, so the callback waits until fetching ends.
        WestworldOnlineConfig.instance.westworldgetRemoteConfigAsync(waiting::add);

        new com.braronor.westworldfirebase.WestworldFirebaseMainWestworldModule().westworldinit(activity, new WestworldConfig(), null);
        // Twenty seconds cover the fetches at 0, 5, 10, 15 and 20 s, all failing, with retries
        // still left, so nothing is answered yet.
        for (int i = 0; i < 4; i++) Tracking.idle(5000);
        assertTrue(waiting.isEmpty());
        // The sixth fetch at 25 s fails with no retries left, so the waiting callback gets one
        // failed, empty result.
        Tracking.idle(5000);

        assertEquals(6, remoteConfig.fetchCount);
        assertEquals(1, waiting.size());
        assertFalse(waiting.get(0).westworldisSuccess());
        assertTrue(waiting.get(0).westworldgetData().isEmpty());
        assertTrue(logger.priceTiers.isEmpty());
        assertEquals(0, log.count(WestworldStringsNext.INIT_PUSH));
    }
}
