/*
 * Robolectric tests that drive the WestworldMaxAdapter from WestworldAndroidSDK through init,
 * rewarded, interstitial, banner, collapsible banner, native and app-open ads, and activity
 * switching. MaxStubNetwork.loadErrorCode decides whether loads fail. The main Looper is idled by
 * hand, so posted callbacks and retry timers run only when a test says so. Listener calls are
 * captured by proxies into events and lastArgs, which the assertions read. setUp resets the shared
 * adapter, and tearDown clears the static uploaders and loggers a test installed.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.MaxStubNetwork;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.braronor.base.WestworldConfig;
import com.braronor.base.WestworldAdType;
import com.braronor.base.log.EventNames;
import com.braronor.base.log.LogDispatcher;
import com.braronor.base.log.ThirdLogger;
import com.braronor.base.log.WestworldThirdUploadLoggerService;
import com.braronor.base.log.WorldLogListener;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.base.westworldsdkad.BraroNorAppOpenAdListener;
import com.braronor.base.westworldsdkad.BraroNorCollapsibleBannerAdListener;
import com.braronor.base.westworldsdkad.BraroNorInterstitialAdListener;
import com.braronor.base.westworldsdkad.BraroNorNativeAdListener;
import com.braronor.base.westworldsdkad.BraroNorRewardedVideoListener;
import com.braronor.base.westworldsdkad.WestworldAdapterInterface;
import com.braronor.base.westworldsdkad.WestworldNativeAdBinder;
import com.braronor.base.westworldsdkad.WestworldNativeAdView;
import com.braronor.westworldandroidsdk.WestworldAndroidSDK;
import com.braronor.westworldmax.WestworldMaxAdapter;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/** The ad jobs, each driven through the adapter WestworldAndroidSDK loads, on the ad-network stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdAdapterTest {
    private Activity activity;
    private ViewGroup content;
    private WestworldMaxAdapter adapter;
    /**
     * Recorder proxies and some lambdas fill this in call order, as "method:firstArgument"; tests
     * clear it before the step they check.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Holds full argument arrays keyed by method name; only the latest call per name is kept, so
     * later calls overwrite earlier ones.
     */
    private final Map<String, Object[]> lastArgs = new HashMap<>();
    /**
     * Holds one {ok, message} pair per init callback, in call order; index 0 is the first init of
     * the test.
     */
    private final List<Object[]> initResults = new ArrayList<>();
    /**
     * Kept so that tearDown can unregister it from the static
     * WestworldThirdUploadLoggerService.loggers after the test.
     */
    private WorldLogListener revenueLogger;

    @Before
    public void setUp() {
        WestworldAdapterInterface loaded = WestworldAndroidSDK.westworldgetAdInstance();
        // The SDK must have loaded the MAX adapter, or every test here fails at this point.
        assertTrue(loaded instanceof WestworldMaxAdapter);
        adapter = (WestworldMaxAdapter) loaded;
        // the SDK holds one adapter for the whole run: start each test from a fresh one
        if (adapter.appOpenController != null) {
            // The app-open controller observes the process lifecycle, so it must be detached
            // before it is dropped; otherwise an earlier test's controller would still react to
            // toForeground.
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(adapter.appOpenController);
        }
        adapter.rewardController = null;
        adapter.interstitialController = null;
        adapter.bannerController = null;
        adapter.collapsibleBannerController = null;
        adapter.nativeController = null;
        adapter.appOpenController = null;
        adapter.initCallback = null;
        adapter.appOpenListener = null;
        adapter.bannerListener = null;
        adapter.collapsibleBannerListener = null;
        adapter.interstitialListener = null;
        adapter.rewardedVideoListener = null;
        adapter.bannerShowPending = false;
        // Restores the bottom position and the app-open settings that tests change through the
        // adapter API.
        adapter.pendingBannerPosition = 1;
        adapter.appOpenShowOnForeground = false;
        adapter.appOpenMoveDelay = 1f;
        adapter.activity = null;
        // 0 means loads succeed; tests that set an error code rely on this reset.
        MaxStubNetwork.loadErrorCode = 0;
        // setup() takes the activity through create, start and resume, so its content view exists
        // for banners to attach to.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
    }

    @After
    public void tearDown() {
        // The error code is static, so it is reset again here to keep a failing code from reaching
        // tests run later in the same process.
        MaxStubNetwork.loadErrorCode = 0;
        LogDispatcher.westworldsetUploader(null);
        WestworldThirdUploadLoggerService.loggers.remove(revenueLogger);
        // The SDK's static activity may hold an activity from this test, such as the one given to
        // westworldtoggleActivity; clearing it keeps later tests from seeing it.
        WestworldAndroidSDK.activity = null;
    }

    /**
     * The placement ids are short labels that the assertions look for in listener events. The
     * rewarded tests read androidToponRewardMap "a,b=R1#c=R2" this way: keys a and b share unit
     * R1, c uses R2, and any other key falls back to R0. Likewise x maps to I1 and other keys fall
     * back to I0.
     */
    private static WestworldConfig config() {
        WestworldConfig p = new WestworldConfig();
        p.debug = false;
        p.androidTopOnKey = "sdk-key";
        p.androidToponRewardPlacementId = "R0";
        p.androidToponRewardMap = "a,b=R1#c=R2";
        p.androidToponInterstitialPlacementId = "I0";
        p.androidToponInterstitialMap = "x=I1";
        p.androidToponBannePlacementId = "B0";
        p.androidToponAppOpenPlacementId = "O0";
        p.androidToponNativeSmallPlacementId = "NS";
        p.androidToponNativeMediumPlacementId = "NM";
        p.androidToponNativeManualPlacementId = "NN";
        return p;
    }

    private void init(WestworldConfig p) {
        // The callback records (ok, message); idle() then runs whatever init posted to the main
        // Looper before the test checks the result.
        adapter.init(activity, p, (ok, msg) -> initResults.add(new Object[]{ok, msg}));
        idle();
    }

    private static void idle() {
        // Runs every task already due on the main Looper without moving the clock, so delayed
        // retries stay pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long millis) {
        // Moves the looper clock forward by millis and runs the tasks that fall due; this is how
        // retry delays and app-open timeouts are reached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A listener that notes each call as "method:firstArgument" and keeps the last arguments per method. */
    private <T> T recorder(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Object methods are answered here without being recorded: equals by identity,
            // hashCode from the identity hash, and toString with the interface name. The proxy can
            // therefore sit in hash-based collections, and tearDown's removal of revenueLogger
            // depends on this equals.
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? (Object) System.identityHashCode(proxy) : type.getName();
            }
            // Every recorded method must take at least one argument, because args is null for a
            // no-argument call and args[0] would throw.
            events.add(method.getName() + ":" + args[0]);
            lastArgs.put(method.getName(), args);
            return null;
        }));
    }

    private static void toForeground() {
        // Replays a trip to the background and back on the process lifecycle, so ON_START fires
        // again and app-open observers see a return to the foreground.
        for (Lifecycle.Event e : new Lifecycle.Event[]{Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP,
                Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME}) {
            ProcessLifecycleOwner.dispatch(e);
        }
    }

    @Test
    public void initNeedsTheKeyThenBuildsTheControllersAndReportsTheFinish() {
        WestworldConfig noKey = config();
        // An empty SDK key must make init fail before any controller is built.
        noKey.androidTopOnKey = "";
        init(noKey);
        assertEquals(false, initResults.get(0)[0]);
        assertTrue(WestworldStringsNext.max_key_not_set == initResults.get(0)[1]); // hidden text: compared, never printed
        assertNull(adapter.rewardController);
        assertTrue(adapter.getLoadingStatusSummary().isEmpty());

        // The listener is registered only before the second init, so "initFinish" appearing
        // exactly once shows the failed init did not report completion.
        adapter.setBraroNorAdvCompletedListener(() -> events.add("initFinish"));
        init(config());
        assertEquals(true, initResults.get(1)[0]);
        assertTrue(WestworldStringsNext.max_init_finish == initResults.get(1)[1]);
        assertEquals(Arrays.asList("initFinish"), events);
        assertNotNull(adapter.rewardController);
        assertNotNull(adapter.interstitialController);
        assertNotNull(adapter.bannerController);
        assertNotNull(adapter.nativeController);
        assertNotNull(adapter.appOpenController);
        assertNotNull(adapter.collapsibleBannerController);
        Map<String, String> summary = adapter.getLoadingStatusSummary();
        // The summary covers only these four ad kinds; native and collapsible banner have no
        // entry.
        assertEquals(new HashSet<>(Arrays.asList("appopen", "reward", "inter", "banner")), summary.keySet());
        // Each entry lists unit ids with a ready flag, such as "R1:true,"; after init and idle the
        // mapped units have finished loading.
        assertTrue(summary.get("reward").contains("R1:true,"));
        assertTrue(summary.get("inter").contains("I1:true,"));
    }

    @Test
    public void rewardedPlaysStartRewardCloseAndReloadsForTheMappedUnit() {
        adapter.setBraroNorRewardedVideoListener(recorder(BraroNorRewardedVideoListener.class));
        init(config());
        assertTrue(adapter.hasReward("a"));
        events.clear();

        // The show takes R1 at once, but listener callbacks arrive only after idle().
        adapter.showReward("a");
        // "a" and "b" share unit R1, which the show has used up; "c" has its own unit
        assertFalse(adapter.hasReward("b"));
        assertTrue(adapter.hasReward("c"));
        idle();
        // The order is start, reward, close, then the reload of the same unit, which is why
        // hasReward("b") is true again afterwards.
        assertEquals(Arrays.asList("onRewardedVideoAdPlayStart:R1", "onReward:R1",
                "onRewardedVideoAdPlayClosed:R1", "onRewardedVideoAdLoaded:R1"), events);
        assertTrue(adapter.hasReward("b"));

        events.clear();
        // An unmapped key uses the default placement R0.
        adapter.showReward("unknown");
        idle();
        assertTrue(events.contains("onReward:R0"));
    }

    @Test
    public void rewardedLoadFailureReachesTheListenerAndRetriesWithBackoff() {
        adapter.setBraroNorRewardedVideoListener(recorder(BraroNorRewardedVideoListener.class));
        // 204 makes every load fail with that code, and the listener receives the code as its
        // second argument.
        MaxStubNetwork.loadErrorCode = 204;
        WestworldConfig p = config();
        // An empty map leaves only R0, so exactly one load runs and one failure is recorded.
        p.androidToponRewardMap = "";
        init(p);
        assertEquals(Arrays.asList("onRewardedVideoAdLoadFailed:R0"), events);
        assertEquals(204, lastArgs.get("onRewardedVideoAdLoadFailed")[1]);
        assertFalse(adapter.hasReward("a"));

        idleFor(2000); // first retry after 2 s fails again, the next waits 4 s
        // Two events in total: the first failure at 0 ms and the failed retry at 2000 ms.
        assertEquals(2, events.size());
        MaxStubNetwork.loadErrorCode = 0;
        // The second retry is due 4 s after the first, at 6000 ms in total. At 5900 ms it has not
        // run yet; the next 200 ms reach it, and it now succeeds.
        idleFor(3900);
        assertFalse(adapter.hasReward("a"));
        idleFor(200);
        assertTrue(adapter.hasReward("a"));
    }

    @Test
    public void interstitialShowsClosesReloadsAndRetriesAFailedLoad() {
        adapter.setBraroNorInterstitialAdListener(recorder(BraroNorInterstitialAdListener.class));
        init(config());
        assertTrue(adapter.hasInterstitial("x"));
        events.clear();

        adapter.showInterstitial("x");
        // The show uses up I1 only; "unknown" falls back to I0, which is still loaded.
        assertFalse(adapter.hasInterstitial("x"));
        assertTrue(adapter.hasInterstitial("unknown"));
        idle();
        assertEquals(Arrays.asList("onInterstitialAdShow:I1", "onInterstitialAdClose:I1", "onInterstitialAdLoaded:I1"), events);

        events.clear();
        // From here the reload after the close fails, so I0 stays unavailable until a retry
        // succeeds.
        MaxStubNetwork.loadErrorCode = 204;
        adapter.showInterstitial("unknown");
        idle();
        assertEquals(Arrays.asList("onInterstitialAdShow:I0", "onInterstitialAdClose:I0", "onInterstitialAdLoadFailed:I0"), events);
        assertFalse(adapter.hasInterstitial("unknown"));
        MaxStubNetwork.loadErrorCode = 0;
        // The first retry is due 2 s after the failure, as in the rewarded case, and now succeeds
        // because the error code was cleared.
        idleFor(2000);
        assertTrue(adapter.hasInterstitial("unknown"));
    }

    @Test
    public void maxBannerShowsAtTheBottomMovesHidesAndKeepsItsColour() {
        init(config());
        // Position 1 puts the banner at the bottom; position 0, used later, puts it at the top
        // with y 0.
        adapter.showOrReShowBanner(1);
        idle();
        MaxAdView view = adapter.bannerController.adView;
        // The banner height comes from a dimension resource that must equal 50 dp, rounded to
        // pixels with the display density.
        int height = activity.getResources().getDimensionPixelSize(MbridgeDimenIds.bannerHeightId);
        assertEquals(Math.round(50 * activity.getResources().getDisplayMetrics().density), height);
        assertSame(content, view.getParent());
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.getLayoutParams().width);
        assertEquals(height, view.getLayoutParams().height);
        // At the bottom, y is the controller's screen height minus the banner height, within half
        // a pixel to allow for rounding.
        assertEquals(adapter.bannerController.screenHeight - height, view.getY(), 0.5f);

        // The colour is set while the banner is hidden and must still apply to the view created
        // after removeBanner.
        adapter.setBannerBackGround(Color.RED);
        adapter.hideBanner();
        idle();
        assertEquals(View.GONE, view.getVisibility());

        // The arguments are x, y, width and height in pixels, applied directly.
        adapter.showBannerWithPosition(10, 20, 300, 60);
        idle();
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(10f, view.getX(), 0f);
        assertEquals(20f, view.getY(), 0f);
        assertEquals(300, view.getLayoutParams().width);
        assertEquals(60, view.getLayoutParams().height);
        // setBannerRect takes width and height first and then x and y, the reverse of
        // showBannerWithPosition.
        adapter.setBannerRect(320, 50, 5, 6);
        assertEquals(5f, view.getX(), 0f);
        assertEquals(6f, view.getY(), 0f);
        assertEquals(320, view.getLayoutParams().width);

        // removeBanner detaches the view and drops it, so the next show must build a new
        // MaxAdView.
        adapter.removeBanner();
        idle();
        assertNull(view.getParent());
        assertNull(adapter.bannerController.adView);
        adapter.showOrReShowBanner(0);
        idle();
        MaxAdView again = adapter.bannerController.adView;
        assertSame(content, again.getParent());
        assertEquals(0f, again.getY(), 0f);
        // The new view carries the colour set earlier, so the adapter keeps the colour, not the
        // old view.
        assertEquals(Color.RED, ((ColorDrawable) again.getBackground()).getColor());
    }

    @Test
    public void bannerAskedForBeforeInitIsPutOnScreen() {
        // A request made before init must be remembered and honoured by init, bottom position
        // included.
        adapter.showOrReShowBanner(1);
        init(config());
        MaxAdView view = adapter.bannerController.adView;
        assertSame(content, view.getParent());
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(adapter.bannerController.screenHeight - view.getLayoutParams().height, view.getY(), 0.5f);
    }

    @Test
    public void collapsibleBannerIsCreatedShownAtAPositionAndRemovedWithTheCallersExtras() {
        adapter.setBraroNorCollapsibleBannerAdListener(recorder(BraroNorCollapsibleBannerAdListener.class));
        init(config());
        HashMap<String, String> extras = new HashMap<>();
        extras.put("collapsible", "bottom");
        // createCollapsibleBanner returns the view without attaching it, leaving its placement to
        // the caller.
        View created = adapter.createCollapsibleBanner("C1", extras);
        assertNull(created.getParent());
        idle();
        assertTrue(events.contains("onAdLoaded:C1"));
        // The caller's extras travel in the AdMob network extras bundle of the ad request.
        assertEquals("bottom", ((AdManagerAdView) created).getAdRequest().getNetworkExtrasBundle(AdMobAdapter.class).getString("collapsible"));
        float density = activity.getResources().getDisplayMetrics().density;
        // The default size is the screen width in dp by 50 dp; for example, 1080 px at density
        // 2.625 gives 411 by 50.
        assertEquals(new Size((int) (activity.getResources().getDisplayMetrics().widthPixels / density), 50), adapter.getCollapsibleBannerSize());

        // Attaches to the activity content at the given x and y. An empty extras map means no
        // AdMob extras bundle at all, hence the null check below.
        adapter.showCollapsibleBanner("C2", 12f, 34f, new HashMap<>());
        idle();
        AdManagerAdView shown = adapter.collapsibleBannerController.adView;
        assertSame(content, shown.getParent());
        assertEquals(12f, shown.getX(), 0f);
        assertEquals(34f, shown.getY(), 0f);
        assertNull(shown.getAdRequest().getNetworkExtrasBundle(AdMobAdapter.class));
        assertTrue(events.contains("onAdLoaded:C2"));

        adapter.removeCollapsibleBanner();
        // Removal takes effect at once: the view is detached without an idle().
        assertNull(shown.getParent());
        adapter.showCollapsibleBannerWithAdSize("C3", 0f, 0f, new AdSize(320, 100), extras);
        // An explicit AdSize replaces the default that getCollapsibleBannerSize reports.
        assertEquals(new Size(320, 100), adapter.getCollapsibleBannerSize());
    }

    @Test
    public void collapsibleBannerClickIsLoggedAsAClickNotALoad() {
        List<String> logged = new ArrayList<>();
        // This uploader receives every logged event name, so the click must add exactly one entry
        // and no load event.
        LogDispatcher.westworldsetUploader(new ThirdLogger() {
            public boolean log(String eventName, Map<String, String> params) { return logged.add(eventName); }
            public void setUid(String uid) { }
        });
        init(config());
        View banner = adapter.createCollapsibleBanner("C1", new HashMap<>());
        // Added to content by hand because createCollapsibleBanner leaves placement to the caller.
        content.addView(banner);
        idle();
        // Load events from init and from the banner are dropped, so only what the click produces
        // is compared.
        logged.clear();
        banner.performClick();
        idle();
        assertTrue(Arrays.asList(EventNames.westworldAD_CLICK).equals(logged)); // hidden text: compared, never printed
    }

    @Test
    public void nativeAdsShowSmallMediumAndManualAndAnEmptyBinderFails() {
        // One recorder serves all three shows, so events keep growing. Each show adds loaded, show
        // and revenue-paid, three entries, which puts the medium show's event at index 4 and the
        // manual one's at 7.
        BraroNorNativeAdListener listener = recorder(BraroNorNativeAdListener.class);
        init(config());
        float density = activity.getResources().getDisplayMetrics().density;

        adapter.showSmallNativeAd(listener);
        idle();
        assertEquals(Arrays.asList("onNativeAdLoaded:NS", "onNativeAdShow:NS", "onNativeAdRevenuePaid:NS"), events);
        // The third argument of onNativeAdShow is the view that was shown.
        WestworldNativeAdView small = (WestworldNativeAdView) lastArgs.get("onNativeAdShow")[2];
        // The small native size is 360 by 120 dp in pixels, for example 540 by 180 at density 1.5.
        assertEquals(new Size(Math.round(360 * density), Math.round(120 * density)), adapter.getSmallAdSize());
        assertEquals(adapter.getSmallAdSize().getWidth(), small.getLayoutParams().width);
        assertEquals(adapter.getSmallAdSize().getHeight(), small.getLayoutParams().height);

        adapter.showMediumNativeAd(listener);
        idle();
        WestworldNativeAdView medium = (WestworldNativeAdView) lastArgs.get("onNativeAdShow")[2];
        assertEquals("onNativeAdShow:NM", events.get(4));
        // The medium size is 300 by 250 dp in pixels.
        assertEquals(new Size(Math.round(300 * density), Math.round(250 * density)), adapter.getMediumAdSize());
        assertEquals(adapter.getMediumAdSize().getHeight(), medium.getLayoutParams().height);

        WestworldNativeAdBinder binder = new WestworldNativeAdBinder();
        // Only the main view is set on the binder; it must end up as the first child of the
        // MaxNativeAdView inside the shown view.
        binder.westworldmainView = new View(activity);
        adapter.showManualNativeAd(binder, listener);
        idle();
        assertEquals("onNativeAdShow:NN", events.get(7));
        WestworldNativeAdView manual = (WestworldNativeAdView) lastArgs.get("onNativeAdShow")[2];
        assertSame(binder.westworldmainView, ((MaxNativeAdView) manual.getChildAt(0)).getChildAt(0));

        events.clear();
        // A binder with no main view fails at once, without idle(), with code 400; the first
        // argument renders as empty text, hence "onNativeAdLoadFailed:".
        adapter.showManualNativeAd(new WestworldNativeAdBinder(), listener);
        assertEquals(Arrays.asList("onNativeAdLoadFailed:"), events);
        assertEquals(400, lastArgs.get("onNativeAdLoadFailed")[1]);
        assertTrue(WestworldStringsNext.show_manual_native_ad_failed_binder_parameter_error == lastArgs.get("onNativeAdLoadFailed")[2]);
    }

    @Test
    public void appOpenShowsWhenLoadedWithinTheTimeoutElseReportsTheTimeout() {
        adapter.setBraroNorAppOpenAdListener(recorder(BraroNorAppOpenAdListener.class));
        // With loads failing, the 1 s wait first reports the load failure and then the timeout
        // once the second has passed.
        MaxStubNetwork.loadErrorCode = 204;
        init(config());
        events.clear();
        adapter.showAppOpenWithTimeout(1f);
        idleFor(1000);
        assertEquals(Arrays.asList("onAppOpenAdLoadFailed:O0", "onAppOpenAdTimeout:O0"), events);

        events.clear();
        MaxStubNetwork.loadErrorCode = 0;
        // Now the load succeeds within the second, so load, show and close arrive in that order
        // and no timeout is reported.
        adapter.showAppOpenWithTimeout(1f);
        idleFor(1000);
        assertEquals(Arrays.asList("onAppOpenAdLoaded:O0", "onAppOpenAdShow:O0", "onAppOpenAdClose:O0"), events.subList(0, 3));
        assertFalse(events.contains("onAppOpenAdTimeout:O0"));

        events.clear();
        adapter.showAppOpenWithTimeout(1f); // ready now: shown at once
        idle();
        assertEquals("onAppOpenAdShow:O0", events.get(0));
    }

    @Test
    public void appOpenAutoShowsOnForegroundButSkipsOnceAfterACollapsibleBannerClickOut() {
        adapter.setBraroNorAppOpenAdListener(recorder(BraroNorAppOpenAdListener.class));
        adapter.setAppOpenShowForMoveToForeground(true, 1f);
        init(config());
        events.clear();
        // Returning to the foreground shows the app-open ad that init preloaded.
        toForeground();
        idle();
        assertEquals("onAppOpenAdShow:O0", events.get(0));

        View banner = adapter.createCollapsibleBanner("C1", new HashMap<>());
        content.addView(banner);
        idle();
        // A collapsible banner click makes the next return to the foreground show no ad, even
        // after a full second.
        banner.performClick();
        idle();
        events.clear();
        toForeground();
        idleFor(1000);
        assertTrue(events.isEmpty());

        // The skip applies only once; the following return shows the ad again.
        toForeground();
        idle();
        assertEquals("onAppOpenAdShow:O0", events.get(0));
    }

    @Test
    public void toggleActivityMovesTheBannerAndAdEventsReachTheLogs() {
        List<String> logged = new ArrayList<>();
        LogDispatcher.westworldsetUploader(new ThirdLogger() {
            @Override
            public boolean log(String eventName, Map<String, String> params) {
                logged.add(eventName);
                return true;
            }

            @Override
            public void setUid(String uid) {
            }
        });
        // The revenue logger is also a recorder, so its westworldadShow arguments land in
        // lastArgs.
        revenueLogger = recorder(WorldLogListener.class);
        WestworldThirdUploadLoggerService.westworldaddThirdUploadLogger(revenueLogger);
        init(config());
        adapter.showOrReShowBanner(1);
        idle();

        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        // Switching activity must move the banner view into the second activity's content and
        // point the controllers at that activity.
        WestworldAndroidSDK.westworldtoggleActivity(second);
        idle();
        assertSame(second.findViewById(android.R.id.content), adapter.bannerController.adView.getParent());
        // indexOfChild returns -1 because the banner is no longer in the first activity.
        assertEquals(-1, content.indexOfChild(adapter.bannerController.adView));
        assertSame(second, adapter.rewardController.activity);

        adapter.showReward("a");
        idle();
        assertTrue(logged.contains(EventNames.westworldAD_LOAD));
        assertTrue(logged.contains(EventNames.westworldAD_SHOW));
        // The arguments checked are the ad type, the network name, the unit id at index 4 and, at
        // index 5, the revenue amount that MaxStubNetwork reports.
        Object[] revenue = lastArgs.get("westworldadShow");
        assertTrue(WestworldAdType.westworldAD_TYPE_REWARD == revenue[0]);
        assertEquals("appLovin", revenue[1]);
        assertEquals("R1", revenue[4]);
        assertEquals(MaxStubNetwork.revenue, (double) revenue[5], 0);
    }
}
