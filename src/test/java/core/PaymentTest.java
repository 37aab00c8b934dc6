/*
 * Drives the game's PlaceOrder and ConsumeItem calls through Host.call on a started
 * UnityPlayerActivity. It then checks the outcome in two places: the orders held by the
 * GameServer, and the messages Host records as sent to Unity. Where a step must show that nothing
 * happened, Host.settle runs first so the check sees the final state. tearDown calls Host.stop
 * after every test, pairing each Host.start.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import billing.ApiPaths;
import gameserver.GameServer;

/** The game's PlaceOrder and ConsumeItem, through the payment SDK, billing and the server. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    @After
    public void tearDown() {
        Host.stop();
    }

    @Test
    public void placeOrderOrdersTheLowerCasedProductAndUnpaidDeliversNothing() throws Exception {
        UnityPlayerActivity activity = Host.start();

        Host.call(activity, "PlaceOrder", "Gem_Pack", "A1");
        Host.waitFor(() -> Host.server.orders().size() == 1);
        GameServer.Order order = Host.server.orders().get(0);
        assertEquals("gem_pack", order.itemId);
        assertEquals("A1", order.cpOrderId);
        // Without a queued paid purchase nothing pays the order, so after settling it is still
        // unpaid and no PaySuccess was sent.
        Host.settle();
        assertFalse(Host.server.order(order.gameOrderId).paid);
        assertTrue(Host.sent("PaySuccess").isEmpty());

        // An item id the game cannot resolve fails before any order is made. The SetIsFailPaying
        // payload starts with the cp order id and a '|', and the server still has only the first
        // order.
        Host.call(activity, "PlaceOrder", "Unknown_Pack", "B2");
        Host.waitFor(() -> !Host.sent("SetIsFailPaying").isEmpty());
        assertTrue(Host.sent("SetIsFailPaying").get(0).startsWith("B2|"));
        assertEquals(1, Host.server.orders().size());
    }

    @Test
    public void paidPurchaseIsDeliveredThenConsumedOnceOnTheServer() throws Exception {
        UnityPlayerActivity activity = Host.start();
        BillingClient.queuePaidPurchase("sku_gem");

        Host.call(activity, "PlaceOrder", "Gem_Pack", "A1");
        Host.waitFor(() -> !Host.sent("PaySuccess").isEmpty());
        GameServer.Order order = Host.server.orders().get(0);
        assertTrue(order.paid);
        // The PaySuccess payload is itemId|cpOrderId|gameOrderId, so here it is gem_pack|A1|
        // followed by the id the server assigned.
        assertEquals("gem_pack|A1|" + order.gameOrderId, Host.sent("PaySuccess").get(0));

        Host.call(activity, "ConsumeItem", Long.toString(order.gameOrderId));
        Host.waitFor(() -> Host.server.order(order.gameOrderId).consumed);
        // Counting deliveries and polls after the consume, then waiting for one more
        // unconsumed-items poll, shows that polling does not hand the consumed order to the game a
        // second time.
        int delivered = Host.sent("PaySuccess").size();
        int polls = Host.server.hits(ApiPaths.getUnconsumePath);
        Host.waitFor(() -> Host.server.hits(ApiPaths.getUnconsumePath) > polls);
        Host.settle();
        assertEquals(delivered, Host.sent("PaySuccess").size());
    }
}
