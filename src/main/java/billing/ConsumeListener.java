/*
 * Handles Play Billing's reply to consuming a one-time purchase. A response code of 0 logs the
 * order id and restarts ItemQueryHandler polling; any other code only logs an error with the order
 * id and the code.
 */
package billing;

import android.util.Log;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.braronor.base.util.WestworldStrings;

import java.util.ArrayList;
import java.util.List;

public class ConsumeListener implements ConsumeResponseListener {
    /**
     * Its purchase supplies the order id written to both the success and the error log.
     */
    public final ConsumeCallback consumeCallback;

    public ConsumeListener(ConsumeCallback consumeCallback) {
        this.consumeCallback = consumeCallback;
    }

    @Override
    public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String token) {
        if (billingResult.getResponseCode() == 0) {
            Log.i(GooglePayManager.logTag, String.format(WestworldStrings.consume_google_item_success, consumeCallback.purchase.getOrderId()));
            // Polling restarts only after a successful consume; on failure nothing here restarts
            // it.
            ItemQueryHandler.instance.restartPolling();

            List<Boolean> flags =
                    new ArrayList<>();
            flags.add(true);
            flags.add(false);
            flags.add(false);
            flags.add(true);
        } else {
            Log.e(GooglePayManager.logTag, String.format(WestworldStrings.consume_google_item_fail, consumeCallback.purchase.getOrderId(), billingResult.getResponseCode()));
        }
    }
}
