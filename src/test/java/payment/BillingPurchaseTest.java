/*
 * Buys items through the SDK with a paid purchase queued in BillingClient, then checks what the
 * billing layer does with each purchase. A one-time item is checked on googleCheckPath,
 * acknowledged and delivered to the game as a one-time item. A subscription is checked on
 * googleSubCheckPath instead and reported as a subscription item. processPurchases, fed hand-built
 * purchases, sends none of them for verification. The listener appends every callback to
 * thread-safe lists that the tests wait on and read.
 */
package payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.braronor.base.userpayment.WestworldIPurchaseItemsListener;
import com.braronor.base.userpayment.WestworldOneTimeItem;
import com.braronor.base.userpayment.WestworldOneTimeItemList;
import com.braronor.base.userpayment.WestworldPurchaseItems;
import com.braronor.base.userpayment.WestworldStartPaymentResult;
import com.braronor.base.userpayment.WestworldSubscriptionData;
import com.braronor.base.userpayment.WestworldUnconsumeItem;

import org.json.JSONObject;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import billing.ApiPaths;
import billing.GooglePayManager;

/** A paid purchase is verified, then acknowledged by item type (consumables: core.PaymentTest). */
public class BillingPurchaseTest extends PaymentTestBase {
    private final List<WestworldPurchaseItems> polled = new CopyOnWriteArrayList<>();
    private final List<WestworldOneTimeItemList> oneTime = new CopyOnWriteArrayList<>();
    private final List<WestworldSubscriptionData> subscriptions = new CopyOnWriteArrayList<>();

    private void listen() {
        sdk.setIPurchaseItemsListener(new WestworldIPurchaseItemsListener() {
            public void getOneTimeItems(WestworldOneTimeItemList list) { oneTime.add(list); }
            public void getPurchaseItems(WestworldPurchaseItems items) { polled.add(items); }
            public void getSubscriptionItems(WestworldSubscriptionData data) { subscriptions.add(data); }
        });
    }

    /** Buys the item with a purchase the test marks paid at the billing stand-in. */
    private long pay(String itemId, String sku) {
        BillingClient.queuePaidPurchase(sku);
        WestworldStartPaymentResult result = ok(cb -> sdk.startPayment(itemId, "cp-" + itemId, cb));
        return result.westworldgetGameOrderId();
    }

    /** The purchases the billing client still owns for the sku. */
    private static List<Purchase> owned(String type, String sku) {
        // queryPurchasesAsync answers through a callback, so this waits on the done flag before
        // returning the purchases whose products include the sku.
        List<Purchase> found = new CopyOnWriteArrayList<>();
        boolean[] done = new boolean[1];
        GooglePayManager.instance.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build(), (result, purchases) -> {
            for (Purchase purchase : purchases) {
                if (purchase.getProducts().contains(sku)) {
                    found.add(purchase);
                }
            }
            done[0] = true;
        });
        waitFor(() -> done[0]);
        return found;
    }

    /**
     * True when any unconsumed item in a poll result carries this game order id.
     */
    private static boolean offers(WestworldPurchaseItems items, long gameOrderId) {
        for (WestworldUnconsumeItem item : items.westworldgetUnconsumeItems()) {
            if (item.westworldgetGameOrderId() == gameOrderId) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void paidOneTimeItemIsVerifiedAcknowledgedAndDelivered() {
        initSdk();
        listen();
        loginDevice();
        // verified, then acknowledged (kept) and handed to the game as a one-time item, never polled as unconsumed
        long noAds = pay(NO_ADS, "sku_no_ads");
        waitFor(() -> oneTime.stream().anyMatch(list -> !list.westworldOneTimeItems.isEmpty()));
        // The latest one-time list's first entry is the bought item, carrying both the game's item
        // id and the sku.
        WestworldOneTimeItem item = oneTime.get(oneTime.size() - 1).westworldOneTimeItems.get(0);
        assertEquals(NO_ADS, item.itemId);
        assertEquals("sku_no_ads", item.productId);
        assertTrue(server.order(noAds).paid);
        // The purchase is acknowledged in billing under the inapp type, and it was verified once
        // on googleCheckPath. No poll ever offered it as unconsumed.
        assertTrue(owned("inapp", "sku_no_ads").get(0).isAcknowledged());
        assertEquals(1, server.hits(ApiPaths.googleCheckPath));
        assertTrue(polled.stream().noneMatch(items -> offers(items, noAds)));
    }

    @Test
    public void paidSubscriptionIsAcknowledgedCheckedAsSubscriptionAndReported() {
        initSdk();
        listen();
        loginDevice();
        long vip = pay(VIP, "sku_vip");
        waitFor(() -> subscriptions.stream().anyMatch(data -> data.subscriptionItems.size() == 1));
        assertTrue(server.order(vip).paid);
        // A subscription goes only to the subscription check path, never googleCheckPath, and is
        // acknowledged under the subs product type.
        assertEquals(1, server.hits(ApiPaths.googleSubCheckPath));
        assertEquals(0, server.hits(ApiPaths.googleCheckPath));
        assertTrue(owned("subs", "sku_vip").get(0).isAcknowledged());
    }

    private static Purchase purchase(String sku, String gameOrderId, int state, boolean acknowledged) throws Exception {
        JSONObject json = new JSONObject().put("orderId", "GPA.rule-" + sku).put("productId", sku)
                .put("purchaseToken", "token-" + sku).put("purchaseTime", 7L).put("purchaseState", state)
                .put("acknowledged", acknowledged).put("obfuscatedAccountId", "1").put("obfuscatedProfileId", gameOrderId);
        return new Purchase(json.toString(), "signature");
    }

    @Test
    public void onlyPurchasedOrdersWithAGameOrderIdAreSentForVerification() throws Exception {
        initSdk();
        listen();
        // These go straight to processPurchases, with no login and no payment flow. The checks
        // then read that neither verification path was hit, and that the latest one-time list
        // holds only the acknowledged no-ads purchase.
        GooglePayManager.instance.processPurchases(Arrays.asList(
                purchase("sku_gem", "1001", 2, false),        // pending: only logged
                purchase("sku_gem", "not-a-number", 1, false), // no game order id: only reported
                purchase("sku_no_ads", "1002", 1, true)));    // already acknowledged: delivered as is
        pass(300);
        assertEquals(0, server.hits(ApiPaths.googleCheckPath) + server.hits(ApiPaths.googleSubCheckPath));
        List<WestworldOneTimeItem> delivered = oneTime.get(oneTime.size() - 1).westworldOneTimeItems;
        assertEquals(1, delivered.size());
        assertEquals(NO_ADS, delivered.get(0).itemId);
    }
}
