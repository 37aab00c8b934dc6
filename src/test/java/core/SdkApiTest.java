/*
 * Exercises WestworldAndroidSDK's static entry points directly rather than through the game. It
 * covers init with bad configs, and the defaults the UMP and privacy calls return before the
 * start. It also covers the answers to repeated init, toggling the activity, and a role login held
 * until Adjust reports attribution. Host.prepare sets up the environment without starting the SDK,
 * while Host.start starts it through the activity. Every init answer goes to one callback that
 * appends a "success message" string, so the assertions read the answers by index in call order.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.braronor.base.WestworldCallback;
import com.braronor.base.util.WestworldStrings;
import com.braronor.westworldandroidsdk.WestworldAndroidSDK;
import com.braronor.westworlduserpayment.WestworldUserPaymentSDK;
import com.google.gson.JsonObject;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import billing.PaymentManager;

/** WestworldAndroidSDK's public calls, before and after the start (pause/resume: PlayerTest; log calls: GameCallsTest). */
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
        // Each answer becomes, for example, "false " followed by WestworldStrings.error_config.
        WestworldCallback callback = (success, message) -> answers.add(success + " " + message);

        // An empty config and a string that is not a config both answer error_config, while
        // malformed JSON answers resolve_error followed by further text; none of these moves state
        // off 0.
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
        // Before the start the form is not shown and neither callback runs, so the flag stays
        // false.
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
        // The second init arrives while the first is still starting, so it answers
        // sdk_initing_skip at once as answer 3. The first init's sdk_start comes later as answer
        // 4, which is why the test waits for five answers.
        WestworldAndroidSDK.braronorInitWithString(activity, config, callback);
        assertEquals("false " + WestworldStrings.sdk_initing_skip, answers.get(3));
        Host.waitFor(() -> answers.size() == 5);
        assertEquals("true " + WestworldStrings.sdk_start, answers.get(4));
        // Once started, another init answers true with sdk_has_init_skip and does not start again.
        WestworldAndroidSDK.braronorInitWithString(activity, config, callback);
        assertEquals("true " + WestworldStrings.sdk_has_init_skip, answers.get(5));
        // After the start the client IP is the one the server returned, and with the server not
        // set european the UMP parameters report is_european as false.
        assertEquals("127.0.0.1", WestworldAndroidSDK.getClientIp());
        assertFalse(new JSONObject(WestworldAndroidSDK.westworldgetUMPParameters()).getBoolean(WestworldStrings.is_european));
        assertFalse(WestworldAndroidSDK.westworldisPrivacyOptionsRequired());
    }

    @Test
    public void toggleActivityHandsTheNewActivityToTheModules() throws Exception {
        Host.start();
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();

        // Toggling replaces the activity both on the SDK and in the payment module.
        WestworldAndroidSDK.westworldtoggleActivity(other);
        assertSame(other, WestworldAndroidSDK.activity);
        assertSame(other, ((WestworldUserPaymentSDK) WestworldAndroidSDK.userPaymentInterface).activity);
    }

    @Test
    public void roleLoginWaitsUntilAttributionArrives() throws Exception {
        AdjustAttribution attribution = new AdjustAttribution();
        attribution.network = "Organic";
        Host.prepare();
        // offline, Adjust's server gives no attribution
        Adjust.offlineMode = true;
        // The activity is built only after Adjust is set offline, so the SDK starts and logs in
        // without any attribution.
        Host.controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        Host.waitFor(() -> WestworldAndroidSDK.state == 2 && WestworldAndroidSDK.userPaymentInterface.isLogin());
        List<JsonObject> roleLogins = Host.server.account(PaymentManager.instance.accountId).roleLogins;

        // With no attribution yet the role login is held: after settling the server still has
        // none. Adjust.attributionChanged then releases it, and exactly one login arrives with
        // serverId s1.
        WestworldAndroidSDK.westworldUploadRoleLogin("s1", "Server 1", "r1", "Role 1");
        Host.settle();
        assertTrue(roleLogins.isEmpty());
        Adjust.attributionChanged(attribution);
        Host.waitFor(() -> roleLogins.size() == 1);
        assertEquals("s1", roleLogins.get(0).get("serverId").getAsString());
    }
}
