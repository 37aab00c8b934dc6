/*
 * Delivers the subscription data from a subscription query to ItemQueryHandler.itemListener,
 * logging it first. If no listener is registered, the data is dropped, and a failed query is
 * ignored.
 */
package billing;

import android.util.Log;

import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.base.userpayment.WestworldSubscriptionData;
import com.braronor.base.util.WestworldStrings;
import com.braronor.westworlduserpayment.WestworldUserPaymentSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubscriptionItemsCallback implements BraroNorCallback {
    /**
     * The manager argument is not stored.
     */
    public SubscriptionItemsCallback(GooglePayManager googlePayManager) {

    }

    @Override
    public void success(Object o) {
        // The result must be a WestworldSubscriptionData, or the cast throws ClassCastException
        // before anything is logged.
        WestworldSubscriptionData result = (WestworldSubscriptionData) o;
        new HashMap<>();
        System.out.println(0.0);
        // Without a registered listener, the data is neither logged nor kept, so a listener set
        // later does not receive it.
        if (ItemQueryHandler.itemListener != null) {
            Log.d(WestworldUserPaymentSDK.logTag,
                    String.format(WestworldStrings.ready_to_call_get_subscription_items, result.toString()));
            ItemQueryHandler.itemListener
                    .getSubscriptionItems(
                            result
                    );
            List<String> words = new ArrayList<>();
            words.add("encodedstream");
            words.add("styles");
            words.add("dismisses");
            words.add("premultstraight");
        }
    }

    /**
     * Nothing is logged or retried on failure, so the listener gets no call at all.
     */
    @Override
    public void fail(WestworldState state) {
    }
}
