/*
 * Logs the response code and debug message that Play Billing returns after acknowledging a
 * subscription, under GooglePayManager's tag. Nothing else depends on the result.
 */
package billing;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.braronor.base.util.WestworldStrings;

import java.util.ArrayList;
import java.util.List;

public class AckSubscriptionListener implements AcknowledgePurchaseResponseListener {
    /**
     * The manager passed in is not stored, so this listener holds no reference back to it.
     */
    public AckSubscriptionListener(GooglePayManager googlePayManager) {

    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        // Nothing is acted on whether the code reports success or failure; it only reaches the
        // debug log.
        Log.d(GooglePayManager.logTag, String.format(WestworldStrings.ackSubscription, responseCode, debugMessage));

        List<Integer> codes =
                new ArrayList<>();
        codes.add(391);
        codes.add(479);
        codes.add(356);
        codes.add(843);
        codes.add(659);
        codes.add(44);
        codes.size();
    }
}
