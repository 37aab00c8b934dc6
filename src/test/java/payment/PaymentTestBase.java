/*
 * Prepares each payment test with a new local GameServer holding three items of different kinds,
 * an Activity, device info, a config, and the SDK taken from WestworldAndroidSDK. The payment
 * module keeps its state in statics, so resetPayment runs both before and after each test; this
 * stops one test's login, items or handler threads from reaching the next. Tests call the
 * asynchronous SDK through answer, ok, succeeds and failCode, which all block in waitFor. waitFor
 * drives Robolectric's main looper so that callbacks posted there get delivered, while background
 * threads get real time to work.
 */
package payment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.braronor.base.WestworldConfig;
import com.braronor.base.WestworldStaticInfo;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldLoginResult;
import com.braronor.base.userpayment.WestworldOneTimeItemList;
import com.braronor.base.userpayment.WestworldPurchaseItems;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.base.userpayment.WestworldUserPaymentInterface;
import com.braronor.base.util.WestworldStrings;
import com.braronor.westworldandroidsdk.WestworldAndroidSDK;
import com.braronor.westworlduserpayment.WestworldUserPaymentSDK;
import com.braronor.westworlduserpayment.services.local.GameOrderDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import billing.ConsumeItemHandler;
import billing.GooglePayManager;
import billing.ItemQueryHandler;
import billing.PaymentManager;
import gameserver.GameServer;

/**
 * Shared set-up for the payment tests: a fresh game-server stand-in with three items (consumable,
 * one-time, subscription), an Activity, and the payment SDK as WestworldAndroidSDK loads it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PaymentTestBase {
    /**
     * Item ids, used again by the tests to look up items and orders.
     */
    protected static final String GEM = "gem_pack";
    protected static final String NO_ADS = "no_ads";
    protected static final String VIP = "vip";

    protected GameServer server;
    protected Activity activity;
    protected WestworldStaticInfo info;
    protected WestworldConfig config;
    protected WestworldUserPaymentInterface sdk;

    @Before
    public void startPaymentServer() throws Exception {
        // A new server for each test, so its hit counts, accounts and orders start empty.
        server = GameServer.start();
        server.putItem(GEM, WestworldStrings.CONSUME, "sku_gem", 0.99, "USD");
        server.putItem(NO_ADS, WestworldStrings.UNCONSUME, "sku_no_ads", 2.99, "USD");
        server.putItem(VIP, WestworldStrings.SUBSCRIPTION, "sku_vip", 4.99, "USD");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array, because the lambda can assign only through an effectively final
        // reference. quietly hides what the constructor prints about absent services.
        WestworldStaticInfo[] made = new WestworldStaticInfo[1];
        quietly(() -> made[0] = new WestworldStaticInfo(activity, "demo"));
        info = made[0];
        // A fixed device id, so repeated device logins within a test reach the same account.
        info.deviceid = "device-1";
        config = new WestworldConfig();
        config.gameUrl = "127.0.0.1";
        config.itemResult = "";
        // May be null if the loader does not provide the payment module; initSdk asserts on that.
        sdk = WestworldAndroidSDK.westworldgetUserPaymentInterface();
        // Clears statics that earlier tests in the same JVM left behind.
        resetPayment();
    }

    @After
    public void stopPaymentServer() {
        // Reset again, so the next test starts from a fresh state even if this one failed midway.
        resetPayment();
        server.stop();
    }

    /** The payment state is static and outlives a test: put back what a fresh process has. */
    protected void resetPayment() {
        // Only the concrete SDK class has this flag, hence the type check.
        if (sdk instanceof WestworldUserPaymentSDK) {
            ((WestworldUserPaymentSDK) sdk).initialized = false;
        }
        resetPaymentStatics();
    }

    /** The payment module's static state as a fresh process has it. */
    public static void resetPaymentStatics() {
        PaymentManager manager = PaymentManager.instance;
        manager.token = null;
        manager.accountId = -1;
        manager.shopItemsResult = null;
        manager.shopItemsCallback = null;
        manager.initialized = false;
        ItemQueryHandler.itemListener = null;
        // An empty one-time list marked pending, as it is before any query has answered.
        ItemQueryHandler.oneTimeItems = new WestworldOneTimeItemList();
        ItemQueryHandler.oneTimeItemsPending = true;
        ItemQueryHandler.purchaseItems = WestworldPurchaseItems.westworldnewOne();
        // The hash is recomputed from the new empty list, so it matches the list it describes.
        ItemQueryHandler.purchaseHash = ItemQueryHandler.purchaseItems.westworldtoHashValue();
        // These singletons are nulled so that initSdk's wait sees them created anew, not left over
        // from a previous test.
        ItemQueryHandler.instance = null;
        ConsumeItemHandler.instance = null;
        GameOrderDatabase.instance = null;
        GooglePayManager.instance.listener = null;
    }

    /** Inits the SDK and waits until both handler threads run and the server's items are loaded. */
    protected void initSdk() {
        assertTrue("payment SDK not loaded by WestworldAndroidSDK", sdk != null);
        boolean[] started = new boolean[1];
        // init must call back before it returns, because started is read right after it with no
        // wait.
        sdk.init(activity, info, config, (success, message) -> started[0] = success);
        assertTrue(started[0]);
        // The handlers, the order database, the first item fetch and Google billing setup all
        // finish asynchronously. Without this wait, tests would see a half-started SDK.
        waitFor(() -> ItemQueryHandler.instance != null && ConsumeItemHandler.instance != null
                && GameOrderDatabase.instance != null && server.hits(billing.ApiPaths.shopItemsPath) > 0
                && PaymentManager.instance.shopItemsResult != null && GooglePayManager.instance.initialized);
    }

    protected long loginDevice() {
        // A device login, whose account id later tests use to find server records.
        WestworldLoginResult result = ok(cb -> sdk.loginWithTypeAsync(WestworldStrings.DEVICE, cb));
        return result.westworldgetGameAccountId();
    }

    /** Runs the main looper, its clock 100 ms ahead each 10 ms, until done holds; fails after 20 s. */
    public static void waitFor(BooleanSupplier done) {
        // The deadline is in real time, independent of the looper's clock.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each round advances the main looper's clock by 100 ms and runs what falls due, then
            // sleeps 10 ms so background threads can progress. The looper clock thus runs about
            // ten times faster than the wall clock: a 3 s delay posted there is reached after
            // about 300 ms of real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the test as a failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the given (real) time pass with the main looper running. */
    public static void pass(long millis) {
        // Counted in real time, so the looper clock advances roughly ten times as far meanwhile:
        // pass(500) lets about 5 s of posted delays fall due.
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() >= end);
    }

    /**
     * Records the outcome of one callback. The fields are volatile because the SDK may call back
     * on another thread while the test thread polls done. done is written last, so once it reads
     * true, the value or state written before it is visible.
     */
    protected static class Answer<T> implements BraroNorCallback<T> {
        public volatile T value;
        public volatile WestworldState state;
        public volatile boolean done;

        @Override
        public void success(T result) {
            value = result;
            done = true;
        }

        @Override
        public void fail(WestworldState failure) {
            state = failure;
            done = true;
        }
    }

    /**
     * Blocks the test until the callback fires; a call that never calls back fails the test after
     * waitFor's 20 s.
     */
    protected static <T> Answer<T> answer(Consumer<BraroNorCallback<T>> call) {
        Answer<T> answer = new Answer<>();
        call.accept(answer);
        waitFor(() -> answer.done);
        return answer;
    }

    /** The call's success value; fails the test when the call failed. */
    protected static <T> T ok(Consumer<BraroNorCallback<T>> call) {
        Answer<T> answer = answer(call);
        // A null state means fail was never called.
        assertTrue(answer.state == null);
        return answer.value;
    }

    /** As ok, for calls whose result type the test does not name. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected static Object succeeds(Consumer<BraroNorCallback> call) {
        // call::accept adapts the raw consumer to the typed one that answer takes.
        Answer answer = answer(call::accept);
        assertTrue(answer.state == null);
        return answer.value;
    }

    /** The code of the call's failure; fails the test when the call succeeded. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected static int failCode(Consumer<BraroNorCallback> call) {
        Answer answer = answer(call::accept);
        assertTrue(answer.state != null);
        // Reads the code field of the recorded failure state.
        return answer.state.code;
    }

    /** Runs code that reports absent optional services (ad id, login modules) on stderr itself. */
    protected static void quietly(Runnable code) {
        // stderr is restored in finally, so an assertion failing inside code does not leave later
        // output silenced.
        PrintStream err = System.err;
        System.setErr(new PrintStream(OutputStream.nullOutputStream()));
        try {
            code.run();
        } finally {
            System.setErr(err);
        }
    }
}
