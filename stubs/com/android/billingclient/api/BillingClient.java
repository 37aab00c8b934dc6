// Stand-in for Google Play Billing's BillingClient: a local store that answers unpaid unless a test queues a paid purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Connects and answers queries at once; listeners are called on the main thread, as the library
 * does. A launched flow ends user-cancelled (onPurchasesUpdated(1, null)) unless a test has queued
 * its product with queuePaidPurchase; then it ends with a PURCHASED Purchase (see Purchase for the
 * originalJson shape) that stays owned until it is consumed.
 */
public class BillingClient {
    private static final Set<String> paidProducts = new HashSet<>();
    private static int purchaseCount = 0;

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Owned purchases live only in this client's memory, so a new BillingClient starts with none;
     * the library reads them from the Play Store, where they outlast any client.
     */
    private final List<Purchase> owned = new ArrayList<>();
    private final List<String> ownedTypes = new ArrayList<>();
    private volatile boolean ready = false;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Test hook, not a library member: the next billing flow for productId is paid. */
    public static void queuePaidPurchase(String productId) {
        synchronized (paidProducts) {
            paidProducts.add(productId);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * A no-op here, and build() never requires it, while the library's build() throws when
         * pending purchases were not enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        // Here the connection always succeeds and onBillingServiceDisconnected is never called;
        // the library binds to the Play Store service, which can fail or drop.
        mainHandler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(0, ""));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener responseListener) {
        final List<Purchase> result = new ArrayList<>();
        synchronized (owned) {
            for (int i = 0; i < owned.size(); i++) {
                if (ownedTypes.get(i).equals(params.productType)) {
                    result.add(owned.get(i));
                }
            }
        }
        final BillingResult billingResult = ready ? new BillingResult(0, "") : new BillingResult(-1, "Service not connected");
        mainHandler.post(() -> responseListener.onQueryPurchasesResponse(billingResult, result));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener responseListener) {
        final List<ProductDetails> details = new ArrayList<>();
        BillingResult billingResult = new BillingResult(-1, "Service not connected");
        if (ready) {
            billingResult = new BillingResult(0, "");
            for (QueryProductDetailsParams.Product product : params.productList) {
                // Details are made up for every product asked for, known or not; the library
                // returns only products set up in the Play Console.
                details.add(new ProductDetails(product.productId, product.productType));
            }
        }
        final BillingResult answer = billingResult;
        mainHandler.post(() -> responseListener.onProductDetailsResponse(answer, details));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return new BillingResult(-1, "Service not connected");
        }
        // Only the first product is read and the activity is ignored, so no purchase screen opens;
        // the outcome rests on queuePaidPurchase alone.
        ProductDetails details = params.productDetailsParamsList.get(0).productDetails;
        boolean paid;
        synchronized (paidProducts) {
            paid = paidProducts.remove(details.getProductId());
        }
        if (!paid) {
            mainHandler.post(() -> listener.onPurchasesUpdated(new BillingResult(1, "User canceled"), null));
            return new BillingResult(0, "");
        }
        final Purchase purchase;
        try {
            int n;
            synchronized (paidProducts) {
                n = ++purchaseCount;
            }
            JSONObject json = new JSONObject();
            json.put("orderId", "GPA.0000-" + n);
            json.put("productId", details.getProductId());
            json.put("purchaseToken", "token-" + n + "-" + System.nanoTime());
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 1);
            json.put("acknowledged", false);
            json.put("obfuscatedAccountId", params.obfuscatedAccountId);
            json.put("obfuscatedProfileId", params.obfuscatedProfileId);
            purchase = new Purchase(json.toString(), Purchase.sign(json.toString()));
        } catch (JSONException e) {
            return new BillingResult(6, e.getMessage());
        }
        synchronized (owned) {
            owned.add(purchase);
            ownedTypes.add(details.productType);
        }
        final List<Purchase> purchases = new ArrayList<>();
        purchases.add(purchase);
        mainHandler.post(() -> listener.onPurchasesUpdated(new BillingResult(0, ""), purchases));
        return new BillingResult(0, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener responseListener) {
        BillingResult result = new BillingResult(8, "Item not owned");
        synchronized (owned) {
            for (int i = 0; i < owned.size(); i++) {
                Purchase purchase = owned.get(i);
                if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                    try {
                        JSONObject json = new JSONObject(purchase.getOriginalJson());
                        json.put("acknowledged", true);
                        owned.set(i, new Purchase(json.toString(), Purchase.sign(json.toString())));
                        result = new BillingResult(0, "");
                    } catch (JSONException e) {
                        result = new BillingResult(6, e.getMessage());
                    }
                    break;
                }
            }
        }
        final BillingResult answer = result;
        mainHandler.post(() -> responseListener.onAcknowledgePurchaseResponse(answer));
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener responseListener) {
        BillingResult result = new BillingResult(8, "Item not owned");
        synchronized (owned) {
            for (int i = 0; i < owned.size(); i++) {
                if (owned.get(i).getPurchaseToken().equals(params.purchaseToken)) {
                    owned.remove(i);
                    ownedTypes.remove(i);
                    result = new BillingResult(0, "");
                    break;
                }
            }
        }
        final BillingResult answer = result;
        mainHandler.post(() -> responseListener.onConsumeResponse(answer, params.purchaseToken));
    }
}
