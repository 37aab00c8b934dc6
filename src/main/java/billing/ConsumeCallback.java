/*
 * Continues a one-time purchase after the payment backend reports success. It records the sale
 * with the third-party logger, using the shop item for the purchase's first product id, then asks
 * Play Billing to consume the purchase token; ConsumeListener handles the reply. On failure it
 * logs a payment-check event and an error, and the purchase is not consumed.
 */
package billing;

import android.util.Log;

import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.braronor.base.log.WestworldThirdUploadLoggerService;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldShopItem;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.base.util.WestworldStrings;
import com.braronor.westworlduserpayment.bean.OrderTransaction;

import java.util.ArrayList;

public class ConsumeCallback implements BraroNorCallback {
    public final GooglePayManager owner;
    public final Purchase purchase;

    public ConsumeCallback(GooglePayManager googlePayManager, Purchase purchase) {
        this.owner = googlePayManager;
        this.purchase = purchase;
    }

    @Override
    public void success(Object o) {
        OrderTransaction result = (OrderTransaction) o;
        new ArrayList<>();

        // Only the first product id is used, and it must be a key in shopItemsBySku, or the price
        // lookup below throws a NullPointerException before consumption is requested.
        String sku = purchase.getProducts().get(0);
        WestworldShopItem item = owner.shopItemsBySku.get(sku);
        WestworldThirdUploadLoggerService.
                westworldpurchase(item.westworldgetDoublePrice(), item.westworldgetCurrency(), item.westworldgetItemId());

        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        // Consumption is asynchronous: success returns before the reply, which ConsumeListener
        // reads through this callback's purchase.
        owner.billingClient.consumeAsync(consumeParams, new ConsumeListener(this));

    }

    @Override
    public void fail(WestworldState state) {
        PaymentEvents.logPaymentCheckFail(state);
        Log.e(GooglePayManager.logTag,
                String.format(WestworldStrings.fail_to_consume_google_item,
                        state.westworldgetCode(),
                        state.westworldgetMsg()));
    }
}
