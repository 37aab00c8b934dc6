/*
 * Tests AliyunLogger as the LogDispatcher uploader: how the data URL, or project and game URL,
 * split into the SLS project and endpoint, and which fields each record carries. Events go from
 * LogDispatcher.westworldlog, or WestworldAndroidSDK.westworldlog, to the uploader and end in
 * producerClient.logs, with log_index counting from 0. Other cases check that amounts are written
 * with six decimals and a point under a German locale, that logging with no uploader returns
 * false, and that a config naming no project is rejected. tearDown resets the shared static state
 * after each case.
 */
package tracking;

import android.app.Application;

import com.aliyun.sls.android.producer.Log;
import com.braronor.base.WestworldConfig;
import com.braronor.base.WestworldStaticInfo;
import com.braronor.base.log.EventNames;
import com.braronor.base.log.LogDispatcher;
import com.braronor.base.log.WestworldThirdUploadLoggerService;
import com.braronor.base.util.WestworldStrings;
import com.braronor.base.westworldsdkad.WestworldAdCallbackInfo;
import com.braronor.westworldadjust.WestworldAdjust;
import com.braronor.westworldandroidsdk.WestworldAndroidSDK;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Locale;

import app.tracking.AliyunLogger;
import app.tracking.EventTrackerAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** LogDispatcher.westworldlog reaches AliyunLogger, which sends one SLS record per event. */
@RunWith(RobolectricTestRunner.class)
public class LogEventTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        Tracking.reset();
    }

    /**
     * Builds a logger from only a data URL and the game name "game-1".
     */
    private AliyunLogger logger(String dataUpdateUrl) {
        WestworldConfig config = new WestworldConfig();
        config.dataUpdateUrl = dataUpdateUrl;
        return new AliyunLogger(app, new WestworldStaticInfo(app, "game-1"), config);
    }

    @Test
    public void eventBecomesOneRecordWithDeviceFieldsUidAndIndex() throws Exception {
        WestworldAdjust attribution = new WestworldAdjust();
        attribution.attributionId = "adid-1";
        WestworldAndroidSDK.attributionInterface = attribution;
        // "proj.example.com" is split at its first dot: the project is "proj" and the endpoint is
        // "example.com".
        AliyunLogger logger = logger("proj.example.com");
        assertEquals("proj", logger.producerClient.config.project);
        assertEquals("example.com", logger.producerClient.config.endpoint);

        LogDispatcher.westworldsetUploader(logger);
        // The uid set after the uploader is installed goes into every record that follows.
        LogDispatcher.westworldsetUid("user-7");
        assertTrue(LogDispatcher.westworldlog("ev_one", Collections.singletonMap("k", "v")));
        // A null parameter map still yields a record, whose value is "{}".
        assertTrue(WestworldAndroidSDK.westworldlog("ev_two", null));

        assertEquals(2, logger.producerClient.logs.size());
        Log first = logger.producerClient.logs.get(0);
        assertEquals("ev_one", first.content.get(WestworldStrings.ev));
        assertEquals("v", new JSONObject(first.content.get(WestworldStrings.value)).getString("k"));
        assertEquals("game-1", first.content.get(WestworldStrings.game_name));
        assertEquals(app.getPackageName(), first.content.get(WestworldStrings.package_name));
        // Device fields come from the advertising id, the static info and the attribution id set
        // above.
        assertEquals(AdvertisingIdClient.advertisingId, first.content.get(WestworldStrings.idfa));
        assertEquals(logger.staticInfo.deviceid, first.content.get(WestworldStrings.device_id));
        assertEquals(logger.staticInfo.sessionId, first.content.get(WestworldStrings.session_id));
        assertEquals("user-7", first.content.get(WestworldStrings.uid));
        assertEquals("adid-1", first.content.get(WestworldStrings.attrid));
        // The index is per logger: "0" for the first record and "1" for the second.
        assertEquals("0", first.content.get(WestworldStrings.log_index));
        Log second = logger.producerClient.logs.get(1);
        assertEquals("{}", second.content.get(WestworldStrings.value));
        assertEquals("1", second.content.get(WestworldStrings.log_index));
    }

    @Test
    public void amountsAreWrittenWithAPointInEveryLocale() {
        Locale locale = Locale.getDefault();
        // The German locale uses a decimal comma, so a point in the output shows that formatting
        // ignores the default locale; the old locale is restored in finally.
        Locale.setDefault(Locale.GERMANY);
        try {
            Tracking.Recorder log = Tracking.record();
            // 0.0125 is expected as "0.012500", with six decimals.
            EventNames.westworldLogAdShow("max", "reward", "unit-1", new WestworldAdCallbackInfo(0.0125, "net", "pl", "src"));
            // The purchase is expected to reach the recorder through this adapter.
            WestworldThirdUploadLoggerService.westworldaddThirdUploadLogger(new EventTrackerAdapter());
            WestworldThirdUploadLoggerService.westworldpurchase(4.99, "USD", "p1");

            assertEquals("0.012500", log.last(EventNames.westworldAD_SHOW).get(WestworldStrings.ad_revenue));
            assertEquals("4.990000", log.last(EventNames.westworldPURCHASE).get(WestworldStrings.aliyun_price_key));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void noUploaderDropsTheEvent() {
        LogDispatcher.westworldsetUploader(null);
        LogDispatcher.westworldsetUid("lost");
        // With no uploader the event is dropped and false is returned; the uid set just before
        // makes no difference.
        assertFalse(LogDispatcher.westworldlog("ev", Collections.singletonMap("k", "v")));
    }

    @Test
    public void configNeedsProjectOrUrl() {
        try {
            // An empty URL with no project cannot name a project, so the constructor throws.
            logger("");
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // a URL with no dot names no project either
        try {
            logger("nodots");
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // the known suffix is taken whole as the endpoint
        AliyunLogger suffixed = logger("my.proj." + WestworldStrings.cloudfront_net);
        assertEquals("my.proj", suffixed.producerClient.config.project);
        assertTrue(WestworldStrings.cloudfront_net.equals(suffixed.producerClient.config.endpoint));
        // project + game URL, with no data URL
        WestworldConfig config = new WestworldConfig();
        config.dataUpdateProject = "p2";
        config.westworldgameUrl = "host.test";
        // With no data URL, the project comes from dataUpdateProject and the endpoint is built
        // around the game URL.
        AliyunLogger byProject = new AliyunLogger(app, new WestworldStaticInfo(app, "g"), config);
        assertEquals("p2", byProject.producerClient.config.project);
        assertTrue(byProject.producerClient.config.endpoint.contains("host.test"));
    }
}
