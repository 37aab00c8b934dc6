/*
 * Drives the started Unity activity through Host by calling its game-facing methods by name with
 * string arguments, then checks what each call caused. The checked effects are the banner view's
 * visibility, messages sent back to Unity, review flows launched, login state and server hits, and
 * events seen by Firebase and the log uploader. Every test begins with Host.start(), which resets
 * the SDK's static state and waits for start, login and the shop list. tearDown clears the stub
 * error codes and calls Host.stop so each test starts from the same state.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxStubNetwork;
import com.applovin.mediation.ads.MaxAdView;
import com.braronor.base.util.WestworldStrings;
import com.braronor.westworldandroidsdk.WestworldAndroidSDK;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import billing.ApiPaths;

/** The game's ad, review, language, login and event calls on the started activity. */
@RunWith(RobolectricTestRunner.class)
public class GameCallsTest {

    /**
     * MaxStubNetwork.loadErrorCode is never reset by Host, so a 204 left here would make ad
     * loading fail in every later test.
     */
    @After
    public void tearDown() {
        MaxStubNetwork.loadErrorCode = 0;
        ReviewManager.requestErrorCode = 0;
        Host.stop();
    }

    /**
     * Scans only the direct children of the content frame and returns the first MaxAdView, or null
     * while no ad view has been attached yet.
     */
    private static MaxAdView banner(UnityPlayerActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof MaxAdView) {
                return (MaxAdView) content.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void bannerShowsAndHidesAndARewardedAdRewardsTheGame() throws Exception {
        UnityPlayerActivity activity = Host.start();

        Host.call(activity, "ShowBinnerAD");
        // The null check comes first because the ad view is not in the content frame until the
        // show request has been handled on the looper.
        Host.waitFor(() -> banner(activity) != null && banner(activity).getVisibility() == View.VISIBLE);
        Host.call(activity, "HideBannerAD");
        // banner(activity) is known to be non-null here because the previous wait found it.
        Host.waitFor(() -> banner(activity).getVisibility() != View.VISIBLE);

        Host.call(activity, "ShowRewardAD", "main");
        Host.waitFor(() -> !Host.sent("ADReward").isEmpty());
        // A rewarded ad sends ADReward with an empty payload, not the "main" placement passed in.
        assertEquals("", Host.sent("ADReward").get(0));
    }

    @Test
    public void rewardedAdWithNoAdLoadedOnlyLogs() throws Exception {
        // Set before start because Host.start does not reset this code, so every ad load in setup
        // fails and no rewarded ad is ready.
        MaxStubNetwork.loadErrorCode = 204;
        UnityPlayerActivity activity = Host.start();

        Host.call(activity, "ShowRewardAD", "main");
        Host.settle();
        assertTrue(Host.sent("ADReward").isEmpty());
    }

    @Test
    public void evaluateRunsTheReviewFlowAndGetLanguageSendsTheLocale() throws Exception {
        // Set before start so the activity runs with French language and Canada region, which
        // GetLanguage sends as language and country joined by "|".
        RuntimeEnvironment.setQualifiers("fr-rCA");
        UnityPlayerActivity activity = Host.start();

        Host.call(activity, "Evaluate");
        // Checked right after the call with no wait, so the stub launches the flow synchronously.
        assertEquals(1, ReviewManager.launchedFlows.size());
        // a failed request launches nothing and is not reported to the game
        ReviewManager.requestErrorCode = -1;
        // requestErrorCode must be set after start, because Host.start resets it to 0.
        Host.call(activity, "Evaluate");
        assertEquals(1, ReviewManager.launchedFlows.size());

        Host.call(activity, "GetLanguage");
        assertEquals("fr|CA", Host.sent("SetLanguage").get(0));
    }

    @Test
    public void loginLogoutEventsPaySuccessLogAndIntoGame() throws Exception {
        UnityPlayerActivity activity = Host.start();

        Host.call(activity, "WestworldLogout");
        assertFalse(WestworldAndroidSDK.userPaymentInterface.isLogin());
        Host.call(activity, "WestworldLogin");
        Host.waitFor(() -> WestworldAndroidSDK.userPaymentInterface.isLogin());
        // Two hits: one from the login during Host.start and one from this WestworldLogin after
        // the logout.
        assertEquals(2, Host.server.hits(ApiPaths.loginPath));

        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
        // Recording the size first proves the level_up found below was added by this call, not
        // earlier.
        int before = analytics.eventNames.size();
        Host.call(activity, "EventRecord", "level_up", "level", "7");
        assertEquals("7", Host.logged("level_up").get(0).get("level"));
        // the login's own Firebase event may still arrive after this one, from the login thread
        int at = analytics.eventNames.lastIndexOf("level_up");
        assertTrue(at >= before);
        assertEquals("7", analytics.eventParams.get(at).getString("level"));

        Host.call(activity, "PaySuccessLog", "gem_pack", "A1", "4.99");
        Map<String, String> pay = Host.logged(WestworldStrings.pay_success).get(0);
        assertEquals("gem_pack", pay.get(WestworldStrings.product_id));
        assertEquals("A1", pay.get(WestworldStrings.transaction_id));
        // The "$4.99" price string and USD currency agree with the 4.99 USD item that Host.prepare
        // puts on the server.
        assertEquals("$4.99", pay.get(WestworldStrings.price_string));
        assertEquals("USD", pay.get(WestworldStrings.currency));
        assertEquals("4.99", pay.get(WestworldStrings.price));

        // the game's role sent as it enters: nulls go as empty strings
        WestworldAndroidSDK.westworlduploadIntoGame("s1", "Server 1", "r1", null);
        // Index 1 is read, so the test expects one earlier client_into_game entry before this
        // call's.
        Map<String, String> intoGame = Host.logged(WestworldStrings.client_into_game).get(1);
        assertEquals("r1", intoGame.get(WestworldStrings.role_id));
        assertEquals("", intoGame.get(WestworldStrings.role_name));
    }
}
