/*
 * Builds UnityPlayerActivity under Robolectric and checks how the SDK starts from it. The first
 * test covers the data file and view the activity sets up, config decryption, the init request and
 * UMP consent. It then covers Adjust, ads, payment, Firebase, the device login, the push token and
 * attribution. The other tests call Host.prepare instead of Host.start and change one input before
 * the activity is built: no attribution module, a first init answer in HTML, an EEA user, a
 * consent update error, no form, or a form error. Each of these waits for
 * WestworldAndroidSDK.state to reach 2, except the form error, which must leave it at 1 with no
 * login.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.adjust.sdk.Adjust;
import com.braronor.base.attribution.WestworldBaseAttribution;
import com.braronor.base.log.EventNames;
import com.braronor.base.util.WestworldStrings;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.westworldandroidsdk.WestworldAndroidSDK;
import com.braronor.westworlduserpayment.WestworldUserPaymentSDK;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import billing.ApiPaths;
import billing.PaymentManager;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The phone starts the activity; the SDK starts from its own config and logs in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void tearDown() {
        Host.stop();
    }

    @Test
    public void activityStartsTheSdkAndLogsInWithTheDevice() throws Exception {
        // The fetch count is read before the start, so the later comparison shows that the start
        // itself fetched remote config.
        int fetches = FirebaseRemoteConfig.getInstance().fetchCount;
        UnityPlayerActivity activity = Host.start();

        // The activity writes this text to data.txt in its files directory while starting.
        assertEquals("Westworld data\n", new String(Files.readAllBytes(new File(activity.getFilesDir(), "data.txt").toPath())));
        // The player's frame layout must be the first child of the content view.
        assertSame(activity.getUnityPlayerConnection().getFrameLayout(),
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // its own embedded config was decrypted, and the stand-in answered the init request
        assertFalse(WestworldAndroidSDK.config.gameUrl.isEmpty());
        assertEquals("127.0.0.1", WestworldAndroidSDK.getClientIp());
        // outside the EEA: consent is settled without a form
        assertEquals(WestworldStrings.pop_not_eea, Host.logged(WestworldStrings.ump_upload).get(0).get(WestworldStrings.status));
        assertEquals(0, UserMessagingPlatform.formsShown);
        // attribution, ads, payment and Firebase started
        assertNotNull(Adjust.config);
        assertNotEquals(WestworldStrings.adapter_interface_skip, WestworldAndroidSDK.adInitResult);
        assertTrue(((WestworldUserPaymentSDK) WestworldAndroidSDK.userPaymentInterface).initialized);
        assertTrue(FirebaseRemoteConfig.getInstance().fetchCount > fetches);
        assertEquals(1, Host.logged(EventNames.westworldGAME_START).size());
        // client_into_game is logged during the start with an empty role_id.
        assertEquals("", Host.logged(WestworldStrings.client_into_game).get(0).get(WestworldStrings.role_id));
        // logged in with the device on the server
        assertEquals(1, Host.server.hits(ApiPaths.loginPath));
        assertTrue(WestworldAndroidSDK.userPaymentInterface.isLogin());
        // the push token and the organic attribution arrived by themselves
        assertEquals(FirebaseMessaging.getInstance().token, Host.logged(WestworldStringsNext.INIT_PUSH).get(0).get(WestworldStringsNext.TOKEN));
        WestworldBaseAttribution attribution = (WestworldBaseAttribution) WestworldAndroidSDK.westworldgetAttrInstance();
        assertEquals("Organic", attribution.getAttributionInfo().network);
        assertEquals(1, Host.logged(EventNames.westworldATTR_ON).size());
        assertTrue(attribution.hasCall);
        // so a role login goes to the server at once
        List<JsonObject> roleLogins = Host.server.account(PaymentManager.instance.accountId).roleLogins;
        // The role login reaches the account's list on the server with the role id unchanged.
        WestworldAndroidSDK.westworldUploadRoleLogin("s9", "Server Nine", "r42", "Hero");
        Host.waitFor(() -> roleLogins.size() == 1);
        assertEquals("r42", roleLogins.get(0).get("roleId").getAsString());
    }

    @Test
    public void sdkStartsWithoutAnAttributionModule() throws Exception {
        Host.prepare();
        // The attribution module is cleared after prepare and before the activity is built, so the
        // SDK starts without one and still logs GAME_START once.
        WestworldAndroidSDK.attributionInterface = null;
        Host.controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        Host.waitFor(() -> WestworldAndroidSDK.state == 2);

        assertEquals(1, Host.logged(EventNames.westworldGAME_START).size());
    }

    @Test
    public void initAnswerWithoutDataIsAskedAgain() throws Exception {
        Host.prepare();
        // the first answer is a sign-in page from the network, not the server's JSON
        AtomicBoolean portal = new AtomicBoolean(true);
        // getAndSet flips the flag on the first request, so only that request gets the HTML page
        // and later ones go to the server. The client IP is set only if the SDK asks for init
        // again after the HTML answer.
        WestworldAndroidSDK.httpClient = WestworldAndroidSDK.httpClient.newBuilder().addInterceptor(chain -> portal.getAndSet(false)
                ? new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(ResponseBody.create("<html>sign in</html>", MediaType.get("text/html"))).build()
                : chain.proceed(chain.request())).build();
        Host.controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        Host.waitFor(() -> WestworldAndroidSDK.state == 2);

        assertEquals("127.0.0.1", WestworldAndroidSDK.getClientIp());
    }

    @Test
    public void eeaUserGetsTheConsentFormAndTheSdkStillStarts() throws Exception {
        Host.prepare();
        // The server answers european here, in line with the debug geography set below.
        Host.server.european = true;
        // the user is outside the EEA, but the debug geography puts UMP in it
        WestworldAndroidSDK.westworldsetDebugGeography(1);
        Host.controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        Host.waitFor(() -> WestworldAndroidSDK.state == 2);

        // During the start exactly one form is shown.
        assertEquals(1, UserMessagingPlatform.formsShown);
        // the form was answered, but no TCF purposes were granted
        assertEquals(WestworldStrings.pop_and_false, Host.logged(WestworldStrings.ump_upload).get(0).get(WestworldStrings.status));
        // After that form, privacy options are required and the UMP parameters report is_european
        // as true.
        assertTrue(WestworldAndroidSDK.westworldisPrivacyOptionsRequired());
        assertTrue(new JSONObject(WestworldAndroidSDK.westworldgetUMPParameters()).getBoolean(WestworldStrings.is_european));

        boolean[] answered = new boolean[1];
        // Showing the privacy options form counts a second form and answers through onSuccess.
        WestworldAndroidSDK.westworldshowPrivacyOptionsForm(new WestworldAndroidSDK.PrivacyFormCallback() {
            public void onSuccess() {
                answered[0] = true;
            }

            public void onStatus(int status, String message) {
            }
        });
        assertEquals(2, UserMessagingPlatform.formsShown);
        assertTrue(answered[0]);
    }

    @Test
    public void consentUpdateFailureStillStartsTheSdk() throws Exception {
        Host.prepare();
        Host.server.european = true;
        // The consent update fails, so no form is shown and the status is no_pop, yet the start
        // still reaches state 2.
        UserMessagingPlatform.userInEea = true;
        UserMessagingPlatform.updateError = new com.google.android.ump.FormError(2, "network");
        Host.controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        Host.waitFor(() -> WestworldAndroidSDK.state == 2);

        assertEquals(0, UserMessagingPlatform.formsShown);
        assertEquals(WestworldStrings.no_pop, Host.logged(WestworldStrings.ump_upload).get(0).get(WestworldStrings.status));
    }

    @Test
    public void eeaUserWithNoFormAvailableStillStartsTheSdk() throws Exception {
        Host.prepare();
        Host.server.european = true;
        UserMessagingPlatform.userInEea = true;
        // With the user in the EEA but no form available, the status is again no_pop without any
        // form being shown.
        UserMessagingPlatform.formAvailable = false;
        Host.controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        Host.waitFor(() -> WestworldAndroidSDK.state == 2);

        assertEquals(0, UserMessagingPlatform.formsShown);
        assertEquals(WestworldStrings.no_pop, Host.logged(WestworldStrings.ump_upload).get(0).get(WestworldStrings.status));
    }

    @Test
    public void consentFormErrorLeavesTheSdkUnstarted() throws Exception {
        Host.prepare();
        Host.server.european = true;
        UserMessagingPlatform.userInEea = true;
        // With a form error the test cannot wait for state 2. It waits for the shown form and the
        // ump_upload, then settles so any late progress would show; state must stay 1 and no login
        // may reach the server.
        UserMessagingPlatform.formError = new com.google.android.ump.FormError(1, "form failed");
        Host.controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        Host.waitFor(() -> UserMessagingPlatform.formsShown == 1 && !Host.logged(WestworldStrings.ump_upload).isEmpty());
        Host.settle();

        assertEquals(WestworldStrings.no_pop, Host.logged(WestworldStrings.ump_upload).get(0).get(WestworldStrings.status));
        assertEquals(1, WestworldAndroidSDK.state);
        assertEquals(0, Host.server.hits(ApiPaths.loginPath));
    }
}
