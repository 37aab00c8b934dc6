/*
 * Receives Play Billing's result for acknowledging a one-time purchase. It logs the response code
 * and debug message, then hands the purchase to ItemQueryHandler as a one-time item and dispatches
 * the queued items.
 */
package billing;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.braronor.base.util.WestworldStrings;

public class AckPurchaseListener implements AcknowledgePurchaseResponseListener {
    /**
     * Supplies both the GooglePayManager that builds the one-time item and the purchase it is
     * built from.
     */
    public final PurchaseAckCallback ackCallback;

    public AckPurchaseListener(PurchaseAckCallback ackCallback) {
        this.ackCallback = ackCallback;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        Log.d(GooglePayManager.logTag, String.format(WestworldStrings.ackOneTimePurchase, responseCode, debugMessage));

        // The item is built and dispatched whatever the response code, so a failed acknowledgement
        // still reaches the dispatch step.
        ItemQueryHandler.instance.addOneTimeItem(ackCallback.owner.buildOneTimeItem(ackCallback.purchase));
        ItemQueryHandler.instance.dispatchOneTimeItems();
    }
}
