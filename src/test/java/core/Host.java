/*
 * Sets up the Robolectric world that the game-call tests run in. prepare silences stdout and
 * stderr, returns the SDK, consent, payment, review, Unity and Adjust static fields to starting
 * values, gives the device an Android id, and starts a GameServer with one consumable item. start
 * calls prepare, builds the UnityPlayerActivity, and blocks until the SDK is started, logged in
 * and holds that item; stop undoes the stream and server setup. call, sent and logged form the
 * bridge: they invoke activity methods by reflection and read what UnityPlayer.messages and the
 * Aliyun producer client recorded, so they are only valid between start and stop.
 */
package core;

import android.provider.Settings;

import com.adjust.sdk.Adjust;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.braronor.base.log.LogDispatcher;
import com.braronor.base.util.WestworldStrings;
import com.braronor.westworldadjust.WestworldAdjust;
import com.braronor.westworldandroidsdk.ConsentManager;
import com.braronor.westworldandroidsdk.WestworldAndroidSDK;
import com.braronor.westworldmax.WestworldMaxAdapter;
import com.braronor.westworlduserpayment.WestworldUserPaymentSDK;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.ump.UserMessagingPlatform;
import com.google.gson.Gson;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.tracking.AliyunLogger;
import billing.PaymentManager;
import gameserver.GameServer;
import payment.PaymentTestBase;

/** The host's part: the game server stand-in, the phone starting the activity, and the game's calls. */
public final class Host {
    /**
     * Set by prepare and nulled by stop; stop uses a non-null value to tell that a prepare ran and
     * the statics need resetting.
     */
    public static GameServer server;
    /**
     * Holds the last started activity; stop never clears it.
     */
    public static ActivityController<UnityPlayerActivity> controller;
    /** The server's one product, a consumable. */
    public static final String GEM = "gem_pack";

    private Host() {
    }

    /**
     * The original console streams; non-null means output is currently redirected.
     */
    private static PrintStream out;
    private static PrintStream err;

    /** Puts the SDK's static state back to a fresh process and starts the server stand-in. */
    public static void prepare() throws Exception {
        // the app prints its own diagnostics (some built from hidden strings): keep them off the console
        if (out == null) {
            // Saved only when not already redirected, otherwise a second prepare would save the
            // null streams as the originals and stop could never restore the console.
            out = System.out;
            err = System.err;
            System.setOut(new PrintStream(OutputStream.nullOutputStream()));
            System.setErr(new PrintStream(OutputStream.nullOutputStream()));
        }
        resetStatics();
        // a phone has an Android id; Robolectric's has none
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5a1d2c3b4e5f6071");
        server = GameServer.start();
        server.putItem(GEM, WestworldStrings.CONSUME, "sku_gem", 4.99, "USD");
    }

    /** The SDK's static state as a fresh process has it. */
    private static void resetStatics() {
        // start waits for this to reach 2.
        WestworldAndroidSDK.state = 0;
        WestworldAndroidSDK.adInitResult = "";
        WestworldAndroidSDK.paymentInitResult = "";
        WestworldAndroidSDK.reviewInitResult = "";
        WestworldAndroidSDK.initResult = "";
        WestworldAndroidSDK.clientIp = "";
        WestworldAndroidSDK.callback = null;
        WestworldAndroidSDK.activity = null;
        // New interface instances so no login or ad state from a previous test carries over.
        WestworldAndroidSDK.adapterInterface = new WestworldMaxAdapter();
        WestworldAndroidSDK.userPaymentInterface = new WestworldUserPaymentSDK();
        WestworldAndroidSDK.attributionInterface = new WestworldAdjust();
        // the payment module's state is static and outlives a start
        PaymentTestBase.resetPaymentStatics();
        // ConsentManager is a single shared instance; clearing initCalled lets its init run again
        // on the next start.
        ConsentManager cm = ConsentManager.instance;
        cm.initCalled.set(false);
        cm.callback = null;
        cm.privacyCallback = null;
        cm.activity = null;
        cm.consentInformation = null;
        cm.isEeaUser = false;
        cm.debugGeography = 1;
        // Nulled here, so logged() only works once a start has installed the uploader again.
        LogDispatcher.uploader = null;
        UserMessagingPlatform.reset();
        ReviewManager.requestErrorCode = 0;
        ReviewManager.launchedFlows.clear();
        UnityPlayer.messages.clear();
        Adjust.config = null;
        Adjust.attribution = null;
        Adjust.offlineMode = false;
    }

    /** Starts the activity as the phone does and waits until the SDK has started and logged in. */
    public static UnityPlayerActivity start() throws Exception {
        prepare();
        // setup() drives the activity through create, start, resume and becoming visible, as a
        // launch on a phone does.
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        // started, logged in, and the server's shop list has reached the payment module
        waitFor(() -> WestworldAndroidSDK.state == 2 && WestworldAndroidSDK.userPaymentInterface.isLogin()
                && PaymentManager.instance.itemMap != null && PaymentManager.instance.itemMap.containsKey(GEM));
        return controller.get();
    }

    public static void stop() {
        if (out != null) {
            System.setOut(out);
            System.setErr(err);
            out = null;
        }
        // resetStatics runs only when a server was running, so a stop without a prepare leaves
        // static state untouched.
        if (server != null) {
            server.stop();
            server = null;
            resetStatics();
        }
    }

    /** Runs the main looper (and its clock) until the condition holds; fails after 20 s. */
    public static void waitFor(BooleanSupplier condition) {
        PaymentTestBase.waitFor(condition);
    }

    /** Lets pending work run for a while, for checks that nothing more happens. */
    public static void settle() {
        // Delegates to PaymentTestBase.pass with 1000, which advances pending work by a fixed
        // amount rather than waiting on a condition.
        PaymentTestBase.pass(1000);
    }

    /** Calls one of the activity's methods the way the Unity game does (JNI ignores access). */
    public static void call(Object target, String name, String... args) throws Exception {
        // Looks only at methods declared on the runtime class, not inherited ones, and takes the
        // first one matching name, parameter count and a String first parameter. For example,
        // call(activity, "EventRecord", "level_up", "level", "7") needs a three-parameter
        // EventRecord.
        for (Method m : target.getClass().getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length
                    && (args.length == 0 || m.getParameterTypes()[0] == String.class)) {
                m.setAccessible(true);
                // An exception thrown by the invoked method surfaces as InvocationTargetException
                // from here.
                m.invoke(target, (Object[]) args);
                return;
            }
        }
        throw new NoSuchMethodException(name + " with " + args.length + " string arguments");
    }

    /** The payloads Unity got for a method, in order. */
    public static List<String> sent(String method) {
        List<String> payloads = new ArrayList<>();
        // Locks the list itself so that appends made under the same lock, possibly from other
        // threads, cannot interleave with this scan.
        synchronized (UnityPlayer.messages) {
            for (String[] m : UnityPlayer.messages) {
                // Each message is read with index 1 as the method name and index 2 as the payload;
                // index 0 is not used.
                if (m[1].equals(method)) {
                    payloads.add(m[2]);
                }
            }
        }
        return payloads;
    }

    /** The parameters of each event the SDK log uploader received under this name. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, String>> logged(String event) {
        List<Map<String, String>> found = new ArrayList<>();
        // Throws if called before start, because the uploader is null or not an AliyunLogger until
        // the SDK installs it.
        LogProducerClient client = ((AliyunLogger) LogDispatcher.uploader).producerClient;
        synchronized (client.logs) {
            for (com.aliyun.sls.android.producer.Log log : client.logs) {
                if (event.equals(log.content.get(WestworldStrings.ev))) {
                    // Events are matched on the ev field, and their value field is parsed from
                    // JSON into a map of parameters.
                    found.add(new Gson().fromJson(log.content.get(WestworldStrings.value), Map.class));
                }
            }
        }
        return found;
    }
}
