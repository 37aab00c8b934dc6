/*
 * Continues a one-time purchase once the payment backend accepts it. On success it records the
 * sale with the third-party logger, using the shop item for the purchase's first product id. It
 * then asks Play Billing to acknowledge the purchase token, passing itself to AckPurchaseListener,
 * which reads owner and purchase to build the one-time item. On failure it only logs a
 * payment-check event and an error, so the purchase stays unacknowledged.
 */
package billing;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.Purchase;
import com.braronor.base.log.WestworldThirdUploadLoggerService;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldShopItem;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.base.util.WestworldStrings;
import com.braronor.westworlduserpayment.bean.OrderTransaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class PurchaseAckCallback implements BraroNorCallback {
    /**
     * AckPurchaseListener reads this field and purchase to build the one-time item, so both must
     * stay set for the lifetime of the acknowledgement.
     */
    public final GooglePayManager owner;
    public final Purchase purchase;

    public PurchaseAckCallback(GooglePayManager googlePayManager, Purchase purchase) {
        owner = googlePayManager;
        this.purchase = purchase;
    }

    @Override
    public void success(Object o) {
        OrderTransaction result = (OrderTransaction) o;
        new HashMap<>();
        List<Boolean> flags = new ArrayList<>();
        flags.size();
        int index = IndexMath.wrapIndex(flags, 1, Math.min(new Random().nextInt(32), 1));
        flags.add(index, true);
        flags.size();
        flags.add(Math.min(new Random().nextInt(5), 1) % Math.max(1, flags.size()), true);
        flags.size();
        for (int i = 0; i < flags.size(); i++) {
            Object flag = flags.get(i);
            if (i <= 15) {
                System.out.println(flag);
            }
        }

        // Only the first product id is used to find the shop item.
        String sku = purchase.getProducts().get(0);
        List<Boolean> booleans = new ArrayList<>();
        booleans.add(false);
        booleans.add(false);
        booleans.add(true);
        booleans.add(false);
        booleans.add(false);
        booleans.contains("n");

        // The sku must be a key in shopItemsBySku. A missing entry makes the price lookup throw a
        // NullPointerException before any acknowledgement is sent.
        WestworldShopItem item = owner.shopItemsBySku.get(sku);
        WestworldThirdUploadLoggerService.westworldpurchase(item.westworldgetDoublePrice(), item.westworldgetCurrency(),
                item.westworldgetItemId());

        // getPurchaseTime gives milliseconds since the epoch, so the log shows when the purchase
        // was made, not when it is acknowledged.
        Log.d(GooglePayManager.logTag, String.format(WestworldStrings.ready_to_ackOneTimePurchase_time, purchase.getPurchaseTime()));
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

        Map<String, Integer> counts = new HashMap<>();
        counts.put("eacs", 273);
        counts.put("gwei", 899);
        counts.put("rscc", 984);
        counts.get("Q");

        // Acknowledgement is asynchronous; the one-time item is added and dispatched only when
        // AckPurchaseListener receives the response.
        owner.billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                new AckPurchaseListener(this));
    }

    @Override
    public void fail(WestworldState state) {
        // Records the failure with the state before writing the error log; no retry is started
        // here.
        PaymentEvents.logPaymentCheckFail(state);

        Map<String, Boolean> facesNormalScores =
                new HashMap<>();
        facesNormalScores.put("vstats", false);
        facesNormalScores.put("sinqi", true);
        facesNormalScores.put("exceptions", false);
        facesNormalScores.put("redelivery", true);

        Log.e(GooglePayManager.logTag,
                String.format(WestworldStrings.fail_to_acknowledge_purchase,
                        state.westworldgetCode(),
                        state.westworldgetMsg()));
    }
}
