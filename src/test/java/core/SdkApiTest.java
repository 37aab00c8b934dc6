package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.braronor.base.WestworldCallback;
import com.braronor.base.log.EventNames;
import com.braronor.base.util.WestworldStrings;
import com.braronor.westworldandroidsdk.ConsentManager;
import com.braronor.westworldandroidsdk.WestworldAndroidSDK;
import com.braronor.westworlduserpayment.WestworldUserPaymentSDK;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.tracking.HeartbeatHandler;
import billing.PaymentManager;

/** Job 7: WestworldAndroidSDK's public calls, before and after the start. */
@RunWith(RobolectricTestRunner.class)
public class SdkApiTest {

    @After
    public void tearDown() {
        Host.stop();
    }

    @Test
    public void initRejectsBadConfigsAndCallsWhileStartingAndAnswersOkOnceStarted() throws Exception {
        Host.prepare();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> answers = new ArrayList<>();
        WestworldCallback callback = (success, message) -> answers.add(success + " " + message);

        WestworldAndroidSDK.braronorInit(activity, "", callback);
        WestworldAndroidSDK.braronorInit(activity, "bm90IGEgY29uZmlnIGF0IGFsbA==", callback);
        WestworldAndroidSDK.braronorInitWithString(activity, "{\"gameUrl\":", callback);
        assertEquals("false " + WestworldStrings.error_config, answers.get(0));
        assertEquals("false " + WestworldStrings.error_config, answers.get(1));
        assertTrue(answers.get(2).startsWith("false " + WestworldStrings.resolve_error));
        assertEquals(0, WestworldAndroidSDK.state);
        // the public calls that need a started SDK answer their defaults
        assertEquals(WestworldStrings.ump_parameters, WestworldAndroidSDK.westworldgetUMPParameters());
        assertFalse(WestworldAndroidSDK.westworldisPrivacyOptionsRequired());
        boolean[] formCalled = new boolean[1];
        WestworldAndroidSDK.westworldshowPrivacyOptionsForm(new WestworldAndroidSDK.PrivacyFormCallback() {
            public void onSuccess() {
                formCalled[0] = true;
            }

            public void onStatus(int status, String message) {
                formCalled[0] = true;
            }
        });
        assertFalse(formCalled[0]);

        String config = "{\"gameName\":\"demo\",\"gameUrl\":\"127.0.0.1\",\"dataUpdateProject\":\"p\",\"westworldgameUrl\":\"127.0.0.1\"}";
        WestworldAndroidSDK.braronorInitWithString(activity, config, callback);
        WestworldAndroidSDK.braronorInitWithString(activity, config, callback);
        assertEquals("false " + WestworldStrings.sdk_initing_skip, answers.get(3));
        Host.waitFor(() -> answers.size() == 5);
        assertEquals("true " + WestworldStrings.sdk_start, answers.get(4));
        WestworldAndroidSDK.braronorInitWithString(activity, config, callback);
        assertEquals("true " + WestworldStrings.sdk_has_init_skip, answers.get(5));
        assertEquals("127.0.0.1", WestworldAndroidSDK.getClientIp());
        assertFalse(new JSONObject(WestworldAndroidSDK.westworldgetUMPParameters()).getBoolean(WestworldStrings.is_european));
        assertFalse(WestworldAndroidSDK.westworldisPrivacyOptionsRequired());
    }

    @Test
    public void debugGeographyMapsToConsentSettings() {
        WestworldAndroidSDK.westworldsetDebugGeography(1);
        assertEquals(2, ConsentManager.instance.debugGeography);
        WestworldAndroidSDK.westworldsetDebugGeography(2);
        assertEquals(3, ConsentManager.instance.debugGeography);
        WestworldAndroidSDK.westworldsetDebugGeography(0);
        assertEquals(1, ConsentManager.instance.debugGeography);
    }

    @Test
    public void pauseKeepsTheHeartbeatAndResumeRestartsIt() throws Exception {
        Host.start();
        HeartbeatHandler heartbeat = HeartbeatHandler.instance;
        assertTrue(heartbeat.hasMessages(19));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        int beats = Host.logged(EventNames.westworldNATIVE_HEARTBEAT).size();

        Host.controller.pause();
        assertFalse(heartbeat.hasMessages(19));
        assertFalse(Adjust.resumed);
        long left = heartbeat.delayMillis;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals(beats, Host.logged(EventNames.westworldNATIVE_HEARTBEAT).size());

        Host.controller.resume();
        assertTrue(Adjust.resumed);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(left - 1));
        assertEquals(beats, Host.logged(EventNames.westworldNATIVE_HEARTBEAT).size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(beats + 1, Host.logged(EventNames.westworldNATIVE_HEARTBEAT).size());
    }

    @Test
    public void toggleActivityHandsTheNewActivityToTheModules() throws Exception {
        Activity first = Host.start();
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();

        WestworldAndroidSDK.westworldtoggleActivity(other);
        assertSame(other, WestworldAndroidSDK.activity);
        assertSame(other, ((WestworldUserPaymentSDK) WestworldAndroidSDK.userPaymentInterface).activity);
        assertNotSame(first, WestworldAndroidSDK.activity);
    }

    @Test
    public void roleLoginGoesToTheServerNowOrOnceAttributionArrives() throws Exception {
        AdjustAttribution attribution = new AdjustAttribution();
        attribution.network = "Organic";
        Host.start();
        List<JsonObject> roleLogins = Host.server.account(PaymentManager.instance.accountId).roleLogins;

        // no attribution yet: the role login waits for it
        WestworldAndroidSDK.westworldUploadRoleLogin("s1", "Server 1", "r1", "Role 1");
        Host.settle();
        assertTrue(roleLogins.isEmpty());
        Adjust.attributionChanged(attribution);
        Host.waitFor(() -> roleLogins.size() == 1);
        assertEquals("s1", roleLogins.get(0).get("serverId").getAsString());

        WestworldAndroidSDK.westworldUploadRoleLogin("s2", "Server 2", "r2", "Role 2");
        Host.waitFor(() -> roleLogins.size() == 2);
        assertEquals("r2", roleLogins.get(1).get("roleId").getAsString());
    }

    @Test
    public void logCallsReachTheUploader() throws Exception {
        Host.start();
        Map<String, String> params = new HashMap<>();
        params.put("stage", "3");

        assertTrue(WestworldAndroidSDK.westworldlog("tutorial_done", params));
        assertEquals("3", Host.logged("tutorial_done").get(0).get("stage"));
        WestworldAndroidSDK.westworlduploadIntoGame("s1", "Server 1", "r1", null);
        Map<String, String> intoGame = Host.logged(WestworldStrings.client_into_game).get(1);
        assertEquals("r1", intoGame.get(WestworldStrings.role_id));
        assertEquals("", intoGame.get(WestworldStrings.role_name));
        WestworldAndroidSDK.westworldlogPaySuccess("Westworld", "GPA.1", "gem_pack", new java.util.Date(0), 4.99, "$4.99", "USD");
        Map<String, String> pay = Host.logged(WestworldStrings.pay_success).get(0);
        assertEquals("GPA.1", pay.get(WestworldStrings.transaction_id));
        assertEquals("4.99", pay.get(WestworldStrings.price));
    }
}
