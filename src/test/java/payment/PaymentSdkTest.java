/*
 * Drives the payment SDK from start to finish against a local GameServer. Each test calls the SDK
 * through the callback helpers of PaymentTestBase. It then checks both the SDK's own answers and
 * what the server recorded: hits per ApiPaths entry, accounts, sessions and orders. Init must come
 * first, since before it every SDK call fails with the not-initialised code. After init the tests
 * exercise shop items, login, role login, payment, transfer codes and binding in the order a game
 * uses them. State in PaymentManager and the SDK's statics is shared by calls within one test and
 * cleared between tests by the base class.
 */
package payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.braronor.base.userpayment.WestworldAutoLoginResult;
import com.braronor.base.userpayment.WestworldCheckLoginResult;
import com.braronor.base.userpayment.WestworldERROR_CODE;
import com.braronor.base.userpayment.WestworldGenerateTransferCodeResult;
import com.braronor.base.userpayment.WestworldLoginResult;
import com.braronor.base.userpayment.WestworldShopItem;
import com.braronor.base.userpayment.WestworldShopItemResult;
import com.braronor.base.userpayment.WestworldStartPaymentResult;
import com.braronor.base.util.WestworldStrings;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.westworlduserpayment.WestworldUserPaymentSDK;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import billing.ApiPaths;
import billing.PaymentManager;
import gameserver.GameServer;

public class PaymentSdkTest extends PaymentTestBase {

    /**
     * Reduces an error constant to the int that failCode returns, so expected and actual codes
     * compare as plain numbers.
     */
    private static int code(com.braronor.base.userpayment.WestworldState state) {
        return state.westworldgetCode();
    }

    @Test
    public void initLoadsShopItemsFromServerAndCache() {
        // resetPayment clears the init flag only on this concrete class, so the restart later in
        // this test relies on the loader returning it.
        assertTrue(sdk instanceof WestworldUserPaymentSDK);
        // Before init, calls that need the SDK are refused through their callbacks with this code.
        int notInit = code(WestworldERROR_CODE.westworldCLIENT_SDK_NOT_INIT);
        assertEquals(notInit, failCode(cb -> sdk.autoLoginAsync(false, cb)));
        assertEquals(notInit, failCode(cb -> sdk.startPayment(GEM, "cp", cb)));
        assertEquals(notInit, failCode(cb -> sdk.getUserInfoAsync(cb)));

        // A shop-items request made before init is not refused like the calls above. It stays
        // pending and is answered once init has loaded the list, which waitFor below waits for.
        Answer<WestworldShopItemResult> firstLoad = new Answer<>();
        sdk.getShopItemsAsync(firstLoad);
        initSdk();
        waitFor(() -> firstLoad.done);
        WestworldShopItem gem = PaymentManager.instance.itemMap.get(GEM);
        assertEquals(3, sdk.getShopItems().westworldgetItems().size());
        // The pending callback receives the very object that getShopItems returns, not an equal
        // one.
        assertTrue(firstLoad.value == sdk.getShopItems());
        assertEquals("sku_gem", gem.westworldgetMethodItemMap().get(WestworldStrings.GOOGLE));
        // Each item keeps the kind it was put with on the server: GEM as CONSUME, VIP as
        // SUBSCRIPTION.
        assertTrue(gem.westworldisConsume() && PaymentManager.instance.itemMap.get(VIP).westworldisSubscription());
        // Delta 0: the 0.99 given to putItem must come back unchanged as a double.
        assertEquals(0.99, gem.westworldgetDoublePrice(), 0);

        // A restart finds the cached items at once, then takes the server's new list.
        waitFor(() -> activity.getSharedPreferences(WestworldUserPaymentSDK.itemFileName, Context.MODE_PRIVATE)
                .contains(WestworldUserPaymentSDK.itemSpKey));
        // The list is on disk by now, so resetPayment can imitate a fresh process. It clears the
        // in-memory state but leaves the shared preferences, so the cache survives.
        resetPayment();
        // A fourth item that exists only on the server shows whether the second fetch replaced the
        // cached three.
        server.putItem("coins", WestworldStrings.CONSUME, "sku_coins", 1.99, "USD");
        sdk.init(activity, info, config, (success, message) -> { });
        // Read straight after init, before any looper run, so these three can only come from the
        // cache.
        assertEquals(3, sdk.getShopItems().westworldgetItems().size());
        waitFor(() -> sdk.getShopItems().westworldgetItems().size() == 4);
        // One fetch per init, two in all: the request made before the first init added no extra
        // fetch.
        assertEquals(2, server.hits(ApiPaths.shopItemsPath));
    }

    @Test
    public void loginSessionsLogoutAndSignOut() {
        initSdk();
        // A first device login on a fresh install creates the account. So isNew is true, and the
        // account id, save ids and login type all come from it.
        WestworldAutoLoginResult first = ok(cb -> sdk.autoLoginAsync(false, cb));
        long id = first.gameAccountId;
        GameServer.Account account = server.account(id);
        assertTrue(first.isNew && sdk.isLogin());
        assertEquals(id, sdk.getGameAccountId());
        assertEquals(account.saveGameId, sdk.getSaveGameId());
        assertEquals(account.saveId, sdk.getSaveId());
        assertTrue(WestworldStrings.DEVICE.equals(sdk.getLoginType()));
        // The token the SDK holds is a live session on the server.
        assertTrue(server.hasSession(sdk.getSessionToken()));
        // An explicit login while already logged in is refused.
        assertEquals(code(WestworldERROR_CODE.westworldCLIENT_HAS_LOGIN), failCode(cb -> sdk.loginWithTypeAsync(WestworldStrings.DEVICE, cb)));

        // A new process has only the disk token: auto login checks it and does not log in again.
        PaymentManager.instance.token = null;
        // Clearing only the in-memory token and id leaves what the SDK saved on disk; -1 is the
        // logged-out id that resetPaymentStatics also uses.
        PaymentManager.instance.accountId = -1;
        WestworldAutoLoginResult cached = ok(cb -> sdk.autoLoginAsync(false, cb));
        assertEquals(id, cached.gameAccountId);
        assertFalse(cached.isNew);
        // One hit on each path after two auto logins shows that the second made no request to
        // either.
        assertEquals(1, server.hits(ApiPaths.authPath));
        assertEquals(1, server.hits(ApiPaths.loginPath));

        // logout clears the login and token on the client; the server session is not checked here.
        sdk.logout();
        assertFalse(sdk.isLogin());
        assertNull(sdk.getSessionToken());
        assertEquals(code(WestworldERROR_CODE.westworldCLIENT_HAS_NOT_LOGIN), failCode(cb -> sdk.checkLoginAsync(cb)));
        // The device id is unchanged, so an explicit device login returns the old account with
        // isNew false.
        WestworldLoginResult again = ok(cb -> sdk.loginWithTypeAsync(WestworldStrings.DEVICE, cb));
        assertEquals(id, again.westworldgetGameAccountId());
        assertFalse(again.westworldisNew());
        WestworldCheckLoginResult check = ok(cb -> sdk.checkLoginAsync(cb));
        assertEquals(id, check.westworldgetGameAccountId());
        // The game id is the name the base class gave to WestworldStaticInfo.
        assertTrue("demo".equals(check.westworldgetGameId()));

        // Kept so the server session can still be checked after signOut clears the token locally.
        String token = sdk.getSessionToken();
        succeeds(cb -> sdk.signOut(cb));
        // Besides the local logout, signOut ends the session on the server.
        assertFalse(sdk.isLogin() || server.hasSession(token));
        // A second signOut fails, because the first one already logged out.
        assertEquals(code(WestworldERROR_CODE.westworldCLIENT_HAS_NOT_LOGIN), failCode(cb -> sdk.signOut(cb)));

        int notSupported = code(WestworldERROR_CODE.westworldCLIENT_NOT_SUPPORT_THIS_LOGINTYPE);
        // These login types have no module loaded here. The SDK reports that on stderr, which
        // quietly hides, and the calls fail with not-supported.
        quietly(() -> {
            assertEquals(notSupported, failCode(cb -> sdk.loginWithTypeAsync(WestworldStrings.FACEBOOK, cb)));
            assertEquals(notSupported, failCode(cb -> sdk.loginWithTypeAsync(WestworldStrings.GOOGLE_PLAY, cb)));
        });
    }

    @Test
    public void roleLoginReachesServerWithAttribution() {
        initSdk();
        Map<String, String> attribution = new HashMap<>();
        attribution.put(WestworldStrings.network, "organic");
        attribution.put(WestworldStrings.campaign, "spring");
        // Sent before any login and with no callback. The single server hit checked below shows
        // this call was neither sent nor replayed after login.
        sdk.roleLoginAsync("s1", "Server 1", "r1", "Hero", attribution);
        long id = loginDevice();
        sdk.roleLoginAsync("s1", "Server 1", "r1", "Hero", attribution);
        // Role login has no callback, so the test polls the server's record instead.
        waitFor(() -> server.account(id).roleLogins.size() > 0);
        assertEquals(1, server.hits(ApiPaths.roleLoginPath));
        JsonObject role = server.account(id).roleLogins.get(0);
        assertEquals("r1", role.get("roleId").getAsString());
        assertEquals("Server 1", role.get("serverName").getAsString());
        // The attribution map travels under adjustInfo with its keys unchanged.
        JsonObject sent = role.getAsJsonObject("adjustInfo");
        assertTrue("organic".equals(sent.get(WestworldStrings.network).getAsString()));
        assertTrue("spring".equals(sent.get(WestworldStrings.campaign).getAsString()));
    }

    @Test
    public void paymentCreatesOrdersOnTheServer() {
        initSdk();
        // Payment needs a login. This attempt must create no order, which the total of three below
        // relies on.
        assertEquals(code(WestworldERROR_CODE.westworldCLIENT_HAS_NOT_LOGIN), failCode(cb -> sdk.startPayment(GEM, "cp0", cb)));
        long id = loginDevice();

        // The server order ties together the account, the item, the caller's cp order id and the
        // Google product id mapped from the item.
        WestworldStartPaymentResult paid = ok(cb -> sdk.startPayment(GEM, "cp1", cb));
        GameServer.Order order = server.order(paid.westworldgetGameOrderId());
        assertEquals(id, order.accountId);
        assertEquals(GEM, order.itemId);
        assertEquals("cp1", order.cpOrderId);
        assertEquals("sku_gem", order.productId);
        assertTrue(WestworldStrings.GOOGLE.equals(order.paymentMethod));
        WestworldStartPaymentResult env = ok(cb -> sdk.startPaymentWithEnvId(GEM, "cp2", "env", cb));
        // With an env id, the server sees it put in front of the cp order id: env, then the
        // separator, then cp2.
        assertTrue(("env" + WestworldStringsNext.env_cporder_separator + "cp2").equals(server.order(env.westworldgetGameOrderId()).cpOrderId));
        // oneStepPay also creates an order, here for the one-time item.
        WestworldStartPaymentResult oneStep = ok(cb -> sdk.oneStepPay(NO_ADS, "cp3", cb));
        assertEquals(NO_ADS, server.order(oneStep.westworldgetGameOrderId()).itemId);
        assertEquals(3, server.orders().size());
        // An item id missing from the shop list fails with not-find-item on both payment routes.
        assertEquals(code(WestworldERROR_CODE.westworldCLIENT_NOT_FIND_ITEM), failCode(cb -> sdk.startPayment("unknown", "cp4", cb)));
        assertEquals(code(WestworldERROR_CODE.westworldCLIENT_NOT_FIND_ITEM), failCode(cb -> sdk.oneStepPay("unknown", "cp5", cb)));
    }

    @Test
    public void queriesTransferCodesAndAccountBinding() {
        initSdk();
        // After init, a shop-items request is answered with the object the SDK already holds.
        assertTrue(succeeds(cb -> sdk.getShopItemsAsync(cb)) == sdk.getShopItems());
        // Init may already have queried subscriptions, so only the increase by one is checked.
        int queries = server.hits(ApiPaths.googleQuerySubPath);
        assertNotNull(succeeds(cb -> sdk.querySubscriptionAsync(cb)));
        assertEquals(queries + 1, server.hits(ApiPaths.googleQuerySubPath));
        long a = loginDevice();

        WestworldGenerateTransferCodeResult generated = ok(cb -> sdk.generateTransferCode(cb));
        // The code returned is the one the server stored for this account.
        assertEquals(server.account(a).transferCode, generated.transferCode);
        succeeds(cb -> sdk.getBindTransferCode(cb));
        // Each of the following calls makes exactly one request to its own path.
        assertEquals(1, server.hits(ApiPaths.getBindTransferCodePath));
        succeeds(cb -> sdk.getUserInfoAsync(cb));
        assertEquals(1, server.hits(ApiPaths.infoPath));
        succeeds(cb -> sdk.unbindWithTypeAsync(WestworldStrings.DEVICE, cb));
        assertEquals(1, server.hits(ApiPaths.unbindPath));
        succeeds(cb -> sdk.bindWithTypeAsync(WestworldStrings.DEVICE, cb));
        assertEquals(1, server.hits(ApiPaths.bindPath));
        // Binding, like login, is not supported for a login type whose module is absent.
        quietly(() -> assertEquals(code(WestworldERROR_CODE.westworldCLIENT_NOT_SUPPORT_THIS_LOGINTYPE),
                failCode(cb -> sdk.bindWithTypeAsync(WestworldStrings.FACEBOOK, cb))));

        // another device takes the account over with the code
        sdk.logout();
        // A new device id makes the next device login come from another device. That login then
        // takes over the first account with its code.
        info.deviceid = "device-2";
        loginDevice();
        succeeds(cb -> sdk.bindTransferCode(generated.transferCode, cb));
        // The takeover reaches the server exactly once.
        assertEquals(1, server.hits(ApiPaths.bindTransferCodePath));
    }
}
