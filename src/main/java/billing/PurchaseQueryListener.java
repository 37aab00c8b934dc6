/*
 * Receives the result of a Play Billing purchase query. When the response code is 0, it passes the
 * returned purchases to the owning GooglePayManager's processPurchases; any other code is only
 * logged as a start-up query error.
 */
package billing;

import android.util.Log;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.braronor.base.util.WestworldStrings;

import java.util.ArrayList;
import java.util.List;

public class PurchaseQueryListener implements PurchasesResponseListener {
    public final GooglePayManager owner;

    public PurchaseQueryListener(GooglePayManager googlePayManager) {
        this.owner = googlePayManager;
    }

    @Override
    public void onQueryPurchasesResponse(
            @NonNull
                    BillingResult
                    billingResult, @NonNull List<Purchase> purchasesList) {
        System.out.println(-7306);
        if (billingResult.getResponseCode() == 0) {
            Log.i(GooglePayManager.logTag, WestworldStrings.google_query_purchase_success);
            // The whole list is handed over, even when empty; processPurchases decides what
            // happens to each purchase.
            owner.processPurchases(purchasesList);
            List<String> words = new ArrayList<>();
            words.add("tracing");
            words.add("bind");
            words.add("istreamwrapper");
            words.contains("5");
        } else {
            // On error the purchase list is ignored and no new query is started.
            Log.e(GooglePayManager.logTag, WestworldStrings.google_start_up_query_purchase_error);
        }
    }
}
