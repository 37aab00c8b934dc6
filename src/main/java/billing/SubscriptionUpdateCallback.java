/*
 * Handles the payment backend's answer to a subscription update for one purchase. On success it
 * logs the purchase's original JSON and signature, then asks the owning GooglePayManager to query
 * subscriptions again; SubscriptionItemsCallback forwards the result to the item listener. On
 * failure it logs a payment-check event and an error with the state's code and message, and no new
 * query is made.
 */
package billing;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.base.util.WestworldStrings;
import com.braronor.westworlduserpayment.bean.OrderTransaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubscriptionUpdateCallback implements BraroNorCallback {
    /**
     * Used only to start the follow-up subscription query after a successful update.
     */
    public final GooglePayManager owner;
    public final Purchase purchase;

    public SubscriptionUpdateCallback(GooglePayManager googlePayManager, Purchase purchase) {
        this.owner = googlePayManager;
        this.purchase = purchase;
    }

    @Override
    public void success(Object o) {
        // Assumes the request was parsed into OrderTransaction. Any other type throws ClassCastException.
        OrderTransaction result = (OrderTransaction) o;
        Map<String, Integer> lenses = new HashMap<>();

        Map<String, Boolean> coord = new HashMap<>();

        for (int i = 0; i < lenses.keySet().size(); i ++) {
            coord.put("prio",
                    lenses.get(lenses.keySet().toArray()[i]) > 0);

            if (coord.size() > 1) break;
        }

        coord.put("heightsRgtcuOdd", true);
        coord.put("sampleratesRehash", true);
        coord.size();

        List<String> keys;
        keys = new ArrayList<>(coord.keySet());
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            Boolean value = coord.get(key);

            if (i >= 41) {
                System.out.println(key);
                System.out.println(value);
                break;
            }
        }

        // The original JSON and signature are written at info level, so they appear in the device
        // log.
        Log.i(GooglePayManager.logTag, String.format(WestworldStrings.subscription_success_to_update, purchase.getOriginalJson(), purchase.getSignature()));
        new HashMap<>();
        // Listeners see the updated subscriptions only after this second query completes, not when
        // the update itself succeeds.
        owner.querySubscriptions(new SubscriptionItemsCallback(owner));
    }

    @Override
    public void fail(WestworldState state) {
        // Records the failure with the state before logging its code and message.
        PaymentEvents.logPaymentCheckFail(state);
        Log.e(GooglePayManager.logTag,
                String.format(WestworldStrings.fail_to_update_subscription,
                        state.westworldgetCode(),
                        state.westworldgetMsg()));
    }
}
