/*
 * Checks consumeItem against the GameServer, using PaymentTestBase's SDK setup, device login and
 * order helpers. When the server refuses a consume, the order's Room row and its entry in
 * ConsumedOrderIds both stay. A retry after the order is paid removes both. A listener collects
 * every polled purchase list to show that an order being consumed is never offered to the game,
 * before or after it is paid. ConsumedOrderIds.ids is static, so forgetConsumedIds clears it under
 * the class lock after each test.
 */
package payment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.braronor.base.userpayment.WestworldIPurchaseItemsListener;
import com.braronor.base.userpayment.WestworldOneTimeItemList;
import com.braronor.base.userpayment.WestworldPurchaseItems;
import com.braronor.base.userpayment.WestworldStartPaymentResult;
import com.braronor.base.userpayment.WestworldSubscriptionData;
import com.braronor.westworlduserpayment.services.local.GameOrderDatabase;

import org.junit.After;
import org.junit.Test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import billing.ApiPaths;
import billing.ConsumedOrderIds;
import billing.GameOrder;
import billing.ItemQueryHandler;

/** consumeItem keeps the order in Room until the server has consumed it, retrying on errors. */
public class BillingConsumeTest extends PaymentTestBase {

    @After
    public void forgetConsumedIds() {
        synchronized (ConsumedOrderIds.class) {
            ConsumedOrderIds.ids.clear();
        }
    }

    /**
     * Returns the gameOrderId of every GameOrder row in Room, in the order the DAO gives them; an
     * empty table gives an empty array.
     */
    private static long[] roomIds() {
        GameOrder[] rows = GameOrderDatabase.instance.getGameOrderDao().getAll();
        long[] ids = new long[rows.length];
        for (int i = 0; i < rows.length; i++) {
            ids[i] = rows[i].gameOrderId;
        }
        return ids;
    }

    @Test
    public void consumeItemStoresOrderUntilServerConsumesItAndRetriesAfterAnError() {
        initSdk();
        List<WestworldPurchaseItems> polled = new CopyOnWriteArrayList<>();
        sdk.setIPurchaseItemsListener(new WestworldIPurchaseItemsListener() {
            public void getOneTimeItems(WestworldOneTimeItemList list) { }
            public void getPurchaseItems(WestworldPurchaseItems items) { polled.add(items); }
            public void getSubscriptionItems(WestworldSubscriptionData data) { }
        });
        loginDevice();
        WestworldStartPaymentResult order = ok(cb -> sdk.startPayment(GEM, "cp-consume", cb));
        long id = order.westworldgetGameOrderId();

        // The server refuses to consume an order it has not seen paid: the row and the id stay.
        sdk.consumeItem(id);
        waitFor(() -> server.hits(ApiPaths.consumeItemPath) == 1);
        pass(100);
        // The refused consume leaves exactly this order's row and keeps its id in
        // ConsumedOrderIds.
        assertArrayEquals(new long[]{id}, roomIds());
        assertTrue(ConsumedOrderIds.ids.contains(id));

        // Once paid, polling still keeps the order from the game, since it is consumed locally.
        synchronized (server) {
            // The order is marked paid under the server's lock. A new poll is then forced with
            // restartPolling, and it must still not offer the order, because its id is in
            // ConsumedOrderIds.
            server.order(id).paid = true;
        }
        int polls = server.hits(ApiPaths.getUnconsumePath);
        ItemQueryHandler.instance.restartPolling();
        waitFor(() -> server.hits(ApiPaths.getUnconsumePath) > polls);

        // The retry (5 s later) consumes it: the row and the id go, and polling no longer lists it.
        waitFor(() -> roomIds().length == 0);
        assertTrue(server.order(id).consumed);
        // There are two consume requests: the refused one and the retry that succeeded.
        assertEquals(2, server.hits(ApiPaths.consumeItemPath));
        assertFalse(ConsumedOrderIds.ids.contains(id));
        int later = server.hits(ApiPaths.getUnconsumePath);
        ItemQueryHandler.instance.restartPolling();
        waitFor(() -> server.hits(ApiPaths.getUnconsumePath) > later);
        pass(100);
        // polled stays empty for the whole test, including the poll forced after the consume, and
        // the handler's current purchase items list nothing unconsumed.
        assertTrue(polled.isEmpty());
        assertTrue(ItemQueryHandler.purchaseItems.westworldgetUnconsumeItems().isEmpty());
    }
}
