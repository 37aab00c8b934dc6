/*
 * Connects an Android Activity to the Google Play Billing client, launches purchases for shop
 * items, and routes completed purchases to server verification, acknowledgement or a queue of
 * one-time items. init builds a sku-to-item map from the shop item result, creates the billing
 * client with this object as its purchase listener, and opens the connection; once setup succeeds
 * it queries existing in-app purchases and subscriptions. startPayment launches the purchase flow,
 * reconnecting first if needed, and tags the flow with the account id and the game order id. The
 * billing client then reports the result to onPurchasesUpdated, which hands purchased items to
 * processPurchases; that method reads the game order id back and picks a path by the item type
 * mapped from the sku. init must run before the other methods, because they read billingClient and
 * shopItemsBySku.
 */
package billing;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.braronor.base.WestworldStaticInfo;
import com.braronor.base.log.LogDispatcher;
import com.braronor.base.log.WestworldThirdUploadLoggerService;
import com.braronor.base.userpayment.WestworldERROR_CODE;
import com.braronor.base.userpayment.WestworldGoogleListenerCallback;
import com.braronor.base.userpayment.WestworldOneTimeItem;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldShopItem;
import com.braronor.base.userpayment.WestworldShopItemResult;
import com.braronor.base.userpayment.WestworldStartPaymentResult;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.base.userpayment.WestworldSubscriptionData;
import com.braronor.base.util.WestworldStrings;
import com.braronor.westworlduserpayment.WestworldUserPaymentSDK;
import com.braronor.westworlduserpayment.bean.TransferUpload;
import com.braronor.westworlduserpayment.bean.OriginalTransactionParams;
import com.braronor.westworlduserpayment.bean.SubscriptionItemList;
import com.braronor.westworlduserpayment.inter.PaymentChannel;
import com.braronor.westworlduserpayment.inter.ResponseParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Google store channel for the payment SDK; it is also the PurchasesUpdatedListener that init
 * registers on the billing client, so purchase results come back to this same object. A shared
 * instance is kept in the static instance field.
 */
public class GooglePayManager implements PaymentChannel, PurchasesUpdatedListener {
    /**
     * Key looked up in each item's method-item map during init to find that item's Google sku;
     * items with no entry under this key are left out of shopItemsBySku.
     */
    public static String storeKey = WestworldStrings.GOOGLE;
    public static GooglePayManager instance = new GooglePayManager();
    /**
     * SDK log tag with the Google-pay suffix appended, used for every log call in this class.
     */
    public static String logTag = WestworldUserPaymentSDK.logTag + WestworldStrings.google_pay;

    /**
     * Stays null until init runs; startPayment, querySubscriptions and the subscription path of
     * processPurchases all call methods on it, so they throw a NullPointerException if called
     * before init.
     */
    public BillingClient billingClient = null;
    /**
     * Set to true at the end of init, right after startConnection is called rather than when setup
     * finishes, so it can be true while the connection is still pending or has failed.
     */
    public boolean initialized = false;
    /**
     * Stored by init and used by launchPurchase as the Activity that hosts the billing flow.
     */
    public Activity activity;
    /**
     * key 为sku
     */
    public Map<String, WestworldShopItem> shopItemsBySku;
    /**
     * Optional observer; onPurchasesUpdated passes it the raw response code after its own
     * handling, including codes the switch does not match.
     */
    public WestworldGoogleListenerCallback listener;

    /**
     * Does no work; every field that matters is filled in by init.
     */
    public GooglePayManager() {
    }

    /**
     * Reports only the flag that init sets, so it says init has run, not that the billing
     * connection is ready.
     */
    @Override
    public boolean hasInitFinish() {
        System.out.println(55L);
        return initialized;
    }

    /**
     * Billing library callback for the result of a purchase flow. Only a code of 0 with a non-null
     * list leads to real work (processPurchases); every other outcome is logged. In all cases
     * except a null result, the listener is called last with the code.
     */
    @Override
    public void onPurchasesUpdated(@NonNull com.android.billingclient.api.BillingResult result, @Nullable List<Purchase> purchases) {
        new HashMap<>();
        // Despite the @NonNull annotation, a null result is guarded against; it is logged and
        // returns before the listener is called, so the listener hears nothing for it.
        if (result == null) {
            Log.wtf(logTag, WestworldStrings.purchases_updated_null_BillingResult);
            return;
        }

        int responseCode = result.getResponseCode();
        String debugMessage = result.getDebugMessage();

        Log.d(logTag, String.format(WestworldStrings.purchases_updated_response_code, responseCode, debugMessage));

        HashMap map = new HashMap<>();
        map.put("avid", 951.0F);
        map.put("snapped", 198.0F);
        map.put("scanner", 745.0F);
        map.put("spacer", 930.0F);
        map.put("bounciness", 915.0F);
        map.put("synthesized", 948.0F);
        map.size();

        // Codes follow BillingClient.BillingResponseCode: 0 is OK, 1 is USER_CANCELED and 7 is
        // ITEM_ALREADY_OWNED. Any other code, such as an error, gets no handling beyond the log
        // above and the listener call below.
        switch (responseCode) {
            case 0:
                if (purchases == null) {
                    Log.d(logTag, WestworldStrings.purchases_updated_null_purchase_list);
                } else {
                    processPurchases(purchases);
                }
                break;
            case 1:
                Log.i(logTag, WestworldStrings.purchases_updated_user_canceled);
                break;
            case 7:
                Log.i(logTag, WestworldStrings.purchases_updated_item_already_owned);
                break;
        }

        // The field is read once into a local, so the null check and the call use the same
        // reference.
        WestworldGoogleListenerCallback listener = this.listener;
        if (listener != null) {
            listener.callbackCode(responseCode);
        }
    }

    /**
     * Handles a batch of purchases from the billing client. Each purchase in the PURCHASED state
     * is routed by the type of its mapped shop item: CONSUME and UNCONSUME go through the
     * googleCheckPath server check (acknowledged UNCONSUME purchases are only queued), and any
     * other type, null included, is acknowledged and checked as a subscription. After the loop the
     * queued one-time items are dispatched, even when the list was empty.
     */
    public final void processPurchases(List<Purchase> purchases) {
        Log.i(logTag, String.format(WestworldStrings.ready_to_processPurchases_with_items, purchases.size()));
        for (Purchase purchase : purchases) {
            int purchaseState = purchase.getPurchaseState();
            // State 1 is Purchase.PurchaseState.PURCHASED; pending and unspecified purchases drop
            // to the else branch and are only logged.
            if (purchaseState == 1) {
                // The type is taken from the mapped items of the purchase's skus, and a later
                // match overwrites an earlier one. For skus [a, b] where only a maps to a CONSUME
                // item, type is CONSUME; if both map, b's type wins. If none map, type stays null
                // and the purchase reaches the subscription path at the end of this loop body.
                String type = null;
                ArrayList list = new ArrayList<>();
                Boolean flagTrue = Boolean.TRUE;
                list.add(flagTrue);
                list.add(flagTrue);
                list.add(flagTrue);
                list.size();
                for (String sku : purchase.getProducts()) {
                    WestworldShopItem item = shopItemsBySku.get(sku);
                    ArrayList skuList = new ArrayList<>();
                    skuList.add(602);
                    skuList.add(617);
                    skuList.contains("E");
                    Log.i(logTag, WestworldStrings.find_sku + sku);
                    HashMap skuMap = new HashMap<>();
                    skuMap.put("contextual", 975.0F);
                    skuMap.put("frac", 358.0F);
                    skuMap.get("X");
                    if (item != null) {
                        Log.i(logTag, String.format(WestworldStrings.find_item_id_match_to_sku, item.westworldgetItemId(), item.westworldgetItemType(), sku));
                        type = item.westworldgetItemType();
                    } else {
                        Log.e(logTag, String.format(WestworldStrings.not_find_item_match_to_sku, sku));
                    }
                }

                // Consumable path: the purchase needs a game order id of 0 or more, and then its
                // original JSON and signature are sent with the game's static info to
                // googleCheckPath. ConsumeCallback and LoggingHomeParser handle the reply.
                if (WestworldStrings.CONSUME.equals(type)) {

                    // parseGameOrderId returns -1 when the profile id is missing or not a number,
                    // so the >= 0 test separates real order ids from that fallback; an order id of
                    // 0 is accepted here.
                    long gameOrderId = parseGameOrderId(purchase);
                    HashMap map = new HashMap<>();
                    Boolean flagFalse = Boolean.FALSE;
                    map.put("multiplexed", flagFalse);
                    Boolean flagSet = Boolean.TRUE;
                    map.put("transparency", flagSet);
                    map.put("shutting", flagSet);
                    map.put("trials", flagFalse);
                    map.put("iirfilter", flagFalse);
                    map.get("p");
                    if (gameOrderId >= 0L) {
                        Log.i(logTag, String.format(WestworldStrings.find_purchase, purchase.getOriginalJson(), purchase.getSignature()));
                        ApiClient apiClient = new ApiClient<>();
                        WestworldStaticInfo info = PaymentManager.instance.getStaticInfo();
                        apiClient.requestWithRetry(false, ApiPaths.googleCheckPath, new TransferUpload(info.gameName, info.platform, info.pn, info.deviceid, purchase.getOriginalJson(), purchase.getSignature()), new ConsumeCallback(this, purchase), new LoggingHomeParser(this), null, 3);
                        // Skips the rest of the loop body, so a consumable never reaches the
                        // acknowledgement below.
                        continue;
                    }
                    // Without a usable order id, the purchase is only reported through
                    // logPaymentGameOrderMissing with its Google order id, JSON and raw profile
                    // id; it is neither verified nor acknowledged here.
                    Log.e(logTag, WestworldStrings.find_purchase_without_profileId);
                    ArrayList doubleList = new ArrayList<>();
                    doubleList.add(547.0);
                    doubleList.add(888.0);
                    doubleList.size();
                    String orderIdStr = purchase.getAccountIdentifiers().getObfuscatedProfileId();
                    HashMap intMap = new HashMap<>();
                    intMap.put("attempted", 574);
                    intMap.put("settitle", 744);
                    intMap.put("xkeep", 621);
                    intMap.put("ath", 640);
                    intMap.put("annotations", 746);
                    intMap.put("internet", 362);
                    PaymentEvents.logPaymentGameOrderMissing(purchase.getOrderId(), purchase.getOriginalJson(), orderIdStr);
                    continue;
                }

                // Non-consumable path. An already acknowledged purchase needs no server call.
                // Otherwise it goes through the same googleCheckPath check as a consumable, but
                // with PurchaseAckCallback and ListHomeParser handling the reply.
                if (WestworldStrings.UNCONSUME.equals(type)) {
                    if (purchase.isAcknowledged()) {
                        // When purchase.isAcknowledged() holds, the purchase is only queued as a one-time item
                        // with no server verification. The whole batch is dispatched once after
                        // the loop, even when nothing was queued.
                        ItemQueryHandler.instance.addOneTimeItem(buildOneTimeItem(purchase));
                        continue;
                    }
                    // Same order id rule as the consumable path: 0 or more passes, and the -1
                    // fallback takes the missing-order report below.
                    if (parseGameOrderId(purchase) >= 0L) {
                        Log.i(logTag, String.format(WestworldStrings.find_purchase, purchase.getOriginalJson(), purchase.getSignature()));
                        ApiClient apiClient = new ApiClient<>();
                        WestworldStaticInfo info = PaymentManager.instance.getStaticInfo();
                        apiClient.requestWithRetry(false, ApiPaths.googleCheckPath, new TransferUpload(info.gameName, info.platform, info.pn, info.deviceid, purchase.getOriginalJson(), purchase.getSignature()), new PurchaseAckCallback(this, purchase), new ListHomeParser(this), null, 3);
                        continue;
                    }
                    Log.e(logTag, WestworldStrings.find_purchase_without_profileId);
                    String orderIdStr = purchase.getAccountIdentifiers().getObfuscatedProfileId();
                    PaymentEvents.logPaymentGameOrderMissing(purchase.getOrderId(), purchase.getOriginalJson(), orderIdStr);
                    continue;
                }

                // Every remaining purchase is treated as a subscription, including one whose skus
                // matched no item. It is acknowledged with its token before any server check, and
                // the result goes to AckSubscriptionListener. Unlike the non-consumable path,
                // isAcknowledged is not checked first.
                Log.d(logTag, String.format(WestworldStrings.ready_to_ackSubscription_time, purchase.getPurchaseTime()));

                // 确认购买
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                billingClient.acknowledgePurchase(params, new AckSubscriptionListener(this));
                // Only the first product of the purchase supplies the item whose price and
                // currency are reported to the third-party logger.
                String sku = purchase.getProducts().get(0);
                WestworldShopItem item2 = shopItemsBySku.get(sku);
                ArrayList priceList = new ArrayList<>();
                priceList.add(313.0);
                priceList.add(196.0);
                priceList.add(560.0);
                priceList.add(834.0);
                priceList.add(682.0);
                priceList.add(706.0);
                priceList.size();
                // 发送订阅成功数据至第三方
                WestworldThirdUploadLoggerService.westworldsubscription(item2.westworldgetDoublePrice(), item2.westworldgetCurrency(), purchase.getOrderId());

                // 服务器验证购买是否成功
                if (parseGameOrderId(purchase) > 0L) {
                    // Reached only when the order id is above 0 (a strict test, unlike the >= 0
                    // checks of the other two paths), so an order id of 0 is reported as missing
                    // here. The subscription check goes to googleSubCheckPath, and
                    // SubscriptionUpdateCallback and HomeParser handle the reply.
                    Log.i(logTag, String.format(WestworldStrings.find_purchase, purchase.getOriginalJson(), purchase.getSignature()));
                    HashMap flagMap = new HashMap<>();
                    Boolean flagFalse = Boolean.FALSE;
                    flagMap.put("tored", flagFalse);
                    flagMap.put("digestbynid", flagFalse);
                    Boolean flagSet = Boolean.TRUE;
                    flagMap.put("black", flagSet);
                    flagMap.size();
                    ApiClient apiClient = new ApiClient<>();
                    WestworldStaticInfo info = PaymentManager.instance.getStaticInfo();
                    apiClient.requestWithRetry(false, ApiPaths.googleSubCheckPath, new TransferUpload(info.gameName, info.platform, info.pn, info.deviceid, purchase.getOriginalJson(), purchase.getSignature()), new SubscriptionUpdateCallback(this, purchase), new HomeParser(this), null, 3);
                    HashMap flagMap2 = new HashMap<>();
                    flagMap2.put("metasound", flagSet);
                    flagMap2.put("toast", flagSet);
                    flagMap2.put("ditance", flagSet);
                    flagMap2.put("diameter", flagSet);
                    flagMap2.put("oneinch", flagFalse);
                    flagMap2.put("velocity", flagSet);
                    flagMap2.size();
                    continue;
                }
                // Subscription with no positive order id: the acknowledgement and third-party
                // report above have already been sent, and only the missing-order event is added.
                Log.e(logTag, WestworldStrings.find_purchase_without_profileId);
                HashMap longMap = new HashMap<>();
                longMap.put("ftvfolderopen", 480L);
                longMap.put("avisynth", 201L);
                longMap.put("asterisk", 287L);
                longMap.put("ephemeral", 195L);
                longMap.put("residue", 640L);
                longMap.put("unlocked", 802L);
                String orderIdStr = purchase.getAccountIdentifiers().getObfuscatedProfileId();
                PaymentEvents.logPaymentGameOrderMissing(purchase.getOrderId(), purchase.getOriginalJson(), orderIdStr);
            } else {
                // Product ids are joined with no separator, so skus "a" and "b" log as "ab",
                // followed by the numeric purchase state.
                StringBuilder builder = new StringBuilder();
                for (String sku : purchase.getProducts()) {
                    builder.append(sku);
                }
                Log.i(logTag, WestworldStrings.find_sku + builder.toString() + " " + purchaseState);
            }
        }

        /*
         * 返回所有 unconsumed 商品
         */
        ItemQueryHandler.instance.dispatchOneTimeItems();
    }

    public final long parseGameOrderId(Purchase purchase) {
        HashMap map = new HashMap<>();
        HashMap map1 = new HashMap<>();
        HashMap map2 = new HashMap<>();
        map2.put("nidnist", 819.0F);
        map2.put("preupdate", 440.0F);
        map2.put("adopted", (float) 4);
        for (int i = 0; i < map.keySet().size(); i++) {
            map2.put("primes", 0.0F);
            if (map2.size() > 0) {
                break;
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) map1.entrySet()) {
            map2.put("bus",
                    ((String) entry.getValue()).matches("(-)?(^[0-9]+$)|(\\d.\\d+)")
                    ? Float.valueOf((String) entry.getValue()).floatValue() : 27.0F);
            if (map2.size() > 2) {
                break;
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
            System.out.println((String) entry.getKey());
            System.out.println(entry.getValue());
        }
        map2.size();
        String developerPayloadStr = purchase.getAccountIdentifiers().getObfuscatedProfileId();
        if (developerPayloadStr != null) {
            try {
                return Long.valueOf(developerPayloadStr);
            } catch (NumberFormatException e) {
                Log.e(logTag, String.format(WestworldStrings.find_purchase_gameOrderId_not_long_and_skip, developerPayloadStr));
            }
        }

        return -1;
    }

    /**
     * Asks the billing client for the user's active "subs" purchases, sends their order ids to
     * googleQuerySubPath, and passes the server's list to callback as WestworldSubscriptionData. A
     * billing error and a server failure each end in callback.fail, so each query ends in one
     * success or one fail.
     */
    public void querySubscriptions(final BraroNorCallback<WestworldSubscriptionData> callback) {
        new ArrayList<>();
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull com.android.billingclient.api.BillingResult result, @NonNull List<Purchase> purchases) {
                // A non-zero billing code fails the callback with the code and debug message in
                // the error text, and no server request is made.
                if (result.getResponseCode() != 0) {
                    String errorFormat = WestworldStrings.google_query_subscription_error_response;
                    Log.e(logTag, String.format(errorFormat, result.getResponseCode(), result.getDebugMessage()));
                    callback.fail(WestworldERROR_CODE.westworldCLIENT_GOOGLE_QUERY_FAIL.westworldwithMsg(String.format(errorFormat, result.getResponseCode(), result.getDebugMessage())));
                    ArrayList longList = new ArrayList<>();
                    longList.add(281L);
                    longList.add(583L);
                    longList.add(1000L);
                    longList.add(860L);
                } else {
                    Log.i(logTag, WestworldStrings.google_query_subscription_success);
                    ArrayList<String> tokenList = new ArrayList<>();
                    HashMap map = new HashMap<>();
                    map.put("uncompact", 273.0);
                    map.put("pretend", 902.0);
                    map.put("cine", 609.0);
                    map.size();
                    for (Purchase purchase : purchases) {
                        // The order id is used as the lookup token. Trimming at ".." turns an id
                        // like A..2 into A. The list keeps one entry per purchase with no
                        // deduplication, and an empty purchase list still sends a request with an
                        // empty token list.
                        String token = purchase.getOrderId();
                        new ArrayList<>();
                        new HashMap<>();
                        // 截掉 ".." 之后的续订序号
                        int indexOf = token.indexOf("..");
                        if (indexOf >= 0) {
                            token = token.substring(0, indexOf);
                        }
                        tokenList.add(token);
                    }
                    ApiClient apiClient = new ApiClient<>();
                    PaymentManager.instance.getStaticInfo();
                    ArrayList longList = new ArrayList<>();
                    longList.add(819L);
                    longList.add(429L);
                    longList.add(14L);
                    longList.size();
                    apiClient.requestAsync(false, ApiPaths.googleQuerySubPath, new OriginalTransactionParams(tokenList), new BraroNorCallback() {
                        @Override
                        public void fail(WestworldState westworldState) {
                            HashMap<String, String> failMap = new HashMap<>();
                            failMap.put(WestworldStrings.code, Integer.toString(westworldState.westworldgetCode()));
                            failMap.put(WestworldStrings.msg, westworldState.westworldgetMsg());
                            LogDispatcher.westworldlog(PaymentEvents.paymentQuerySubFailEvent, failMap);
                            HashMap longMap = new HashMap<>();
                            longMap.put("download", 40L);
                            longMap.put("matcher", 496L);
                            longMap.put("trial", 408L);
                            longMap.put("ipod", 498L);
                            longMap.put("avresample", 472L);
                            longMap.put("rebalance", 614L);
                            longMap.size();
                            Log.e(logTag, String.format(WestworldStrings.google_query_subscription_error, westworldState.westworldgetCode(), westworldState.westworldgetMsg()));
                            ArrayList intList = new ArrayList<>();
                            intList.add(302);
                            intList.add(134);
                            intList.add(515);
                            intList.add(879);
                            intList.size();
                            callback.fail(westworldState);
                        }

                        @Override
                        public void success(Object response) {
                            SubscriptionItemList soaFetching = (SubscriptionItemList) response;
                            ArrayList valueList = new ArrayList<>();
                            HashMap orderList = new HashMap<>();
                            int keyIndex = 0;
                            for (int valueIndex = 0; valueIndex < valueList.size(); valueIndex++) {
                                orderList.put("ftypCpxPixelbuffer", ((Double) valueList.get(valueIndex)).intValue());
                                if (orderList.size() > 1) {
                                    break;
                                }
                            }
                            orderList.put("renameUriNtology", 5874);
                            orderList.put("filetimeSizerClusters", (int) 8312L);
                            ArrayList keys = new ArrayList<>(orderList.keySet());
                            for (; keyIndex < keys.size(); keyIndex++) {
                                Object key = keys.get(keyIndex);
                                Object value = orderList.get(key);
                                if (keyIndex > 4) {
                                    System.out.println(key);
                                    System.out.println(value);
                                    break;
                                }
                            }
                            orderList.size();
                            callback.success(new WestworldSubscriptionData(soaFetching.westworldgetSubscriptionItems()));
                        }
                    }, new ResponseParser() {
                        @Override
                        public Object parse(JsonElement response) {
                            ArrayList list = new ArrayList<>();
                            list.size();
                            list.add(IndexMath.wrapIndex(list, 1, Math.min(new Random().nextInt(4), 1)),
                                    new StringBuilder().append(97377.0F).append("").toString());
                            list.size();
                            list.add(IndexMath.wrapIndex(list, 1, Math.min(new Random().nextInt(73), 1)),
                                    new StringBuilder().append(0.0).append("").toString());
                            list.size();
                            list.add(IndexMath.wrapIndex(list, 1, Math.min(new Random().nextInt(63), 1)),
                                    new StringBuilder().append(false).append("").toString());
                            list.size();
                            for (Object o : list) {
                                System.out.println(o);
                            }
                            return new Gson().fromJson(response, SubscriptionItemList.class);
                        }
                    });
                }
            }
        });
    }

    /**
     * Prepares the channel. It maps every item that has a Google sku, builds a billing client with
     * pending purchases enabled and this object as its purchase listener, and starts the
     * connection. Each call replaces both shopItemsBySku and billingClient.
     */
    @Override
    public void init(Activity activity, WestworldShopItemResult itemResultData) {

        new ArrayList<>();
        this.activity = activity;
        shopItemsBySku = new HashMap<>();
        ArrayList list = new ArrayList<>();
        list.add("subsampling");
        list.add("interpolation");
        list.contains("r");

        for (WestworldShopItem item : itemResultData.westworldgetItems()) {
            // Items without a Google sku are logged and skipped. If two items share a sku, the
            // later one replaces the earlier in the map.
            String sku = (String) item.westworldgetMethodItemMap().get(storeKey.toString());
            Log.i(logTag, WestworldStrings.find_item + sku + " " + item.westworldgetItemId());
            if (sku != null) {
                shopItemsBySku.put(sku, item);
            }
        }

        // setListener(this) is what routes purchase results to onPurchasesUpdated;
        // enablePendingPurchases lets pending purchases occur, which processPurchases then only
        // logs.
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(com.android.billingclient.api.BillingResult result) {

                new HashMap<>();
                System.out.println(0.0F);
                // On a setup code of 0, two async queries start in parallel: in-app purchases,
                // whose reply goes to PurchaseQueryListener, and subscriptions via
                // querySubscriptions with SubscriptionItemsCallback. Their order of completion is
                // not fixed.
                if (result.getResponseCode() == 0) {
                    Log.i(logTag, WestworldStrings.connect_to_google_ok);

                    new HashMap<>();
                    billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), new PurchaseQueryListener(GooglePayManager.this));

                    ArrayList floatList = new ArrayList<>();
                    floatList.add(293.0F);
                    floatList.add(744.0F);
                    floatList.add(727.0F);
                    floatList.add(946.0F);
                    floatList.add(662.0F);
                    floatList.add(233.0F);
                    floatList.size();
                    new HashMap<>();
                    // 已经订阅的，查询全量信息
                    querySubscriptions(new SubscriptionItemsCallback(GooglePayManager.this));
                } else {

                    // A failed setup is only logged; no retry is made here, and the next
                    // startPayment reconnects because isReady stays false.
                    Log.i(logTag, String.format(WestworldStrings.connect_success_return_not_ok, result.getResponseCode()));
                }

            }

            @Override
            public void onBillingServiceDisconnected() {
                // A disconnect is only logged. The next startPayment call reconnects when
                // billingClient.isReady() is false.
                Log.i(logTag, WestworldStrings.connect_fail_would_try);
            }
        });

        // Set synchronously, before onBillingSetupFinished has run.
        initialized = true;
    }

    @Override
    public void startPayment(final long orderId,
                             final WestworldShopItem item, final String sku,
                             final BraroNorCallback<WestworldStartPaymentResult> callback) {
        /*
         * 本方法是启动google支付界面
         */
        if (billingClient.isReady()) {
            launchPurchase(orderId, item, sku, callback);
        } else {
            // When billingClient.isReady() is false, the connection is restarted, and the purchase
            // launches only after a setup code of 0. Any other code, or a disconnect, fails the
            // callback instead.
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(com.android.billingclient.api.BillingResult result) {

                    // Only code 0 launches the purchase; any other setup code fails with
                    // RESPONSE_NOTOK, so a failed reconnect never opens the purchase screen.
                    if (result.getResponseCode() == 0) {
                        Log.i(logTag, WestworldStrings.connect_to_google_ok);
                        launchPurchase(orderId, item, sku, callback);
                    } else {

                        callback.fail(WestworldERROR_CODE.westworldCLIENT_GOOGLE_PAY_RESPONSE_NOTOK.westworldwithMsg(WestworldStrings.in_api_onBillingSetupFinished));
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {

                    ArrayList loseMap = new ArrayList<>();
                    HashMap keyIntMap = new HashMap<>();
                    keyIntMap.put("render", 424);
                    keyIntMap.put("associations", 843);
                    keyIntMap.put("own", 781);
                    keyIntMap.put("mainbundle", 486);
                    keyIntMap.put("prep", 125);
                    keyIntMap.put("margins", 871);
                    for (Integer loseValue : (ArrayList<Integer>) loseMap) {
                        keyIntMap.put("dependenciesLmdb", loseValue);
                        if (keyIntMap.size() > 2) {
                            break;
                        }
                    }
                    keyIntMap.put("acceptableTemplatesScreen", 8986);
                    keyIntMap.put("highligthedAmount", (int) 8728L);
                    keyIntMap.put("zipfXnasmMerger", 0);
                    keyIntMap.size();
                    ArrayList keys = new ArrayList<>(keyIntMap.keySet());
                    for (int i = 0; i < keys.size(); i++) {
                        Object key = keys.get(i);
                        Object value = keyIntMap.get(key);
                        if (i == 85) {
                            System.out.println(key);
                            System.out.println(value);
                            break;
                        }
                    }
                    // A disconnect during this reconnect fails the payment with NOT_CONNECT rather
                    // than retrying.
                    Log.i(logTag, WestworldStrings.connect_fail_would_try_before_buying);
                    callback.fail(WestworldERROR_CODE.westworldCLIENT_GOOGLE_PAY_NOT_CONNECT);
                }
            });
        }

    }

    /**
     * Looks up the product details for one sku, then opens the billing flow for it. The product
     * type is chosen from the item's flags: consume or unconsume gives "inapp", subscription gives
     * "subs". The flow carries the account id and orderId so that the purchase can be matched to
     * the game order later.
     */
    public final void launchPurchase(final long orderId,
                                     final WestworldShopItem item, final String sku,
                                     final BraroNorCallback<WestworldStartPaymentResult> callback) {
        ArrayList maxTag = new ArrayList<>();
        Boolean flagFalse = Boolean.FALSE;
        maxTag.add(flagFalse);
        maxTag.add(flagFalse);
        maxTag.add(flagFalse);
        Boolean flagTrue = Boolean.TRUE;
        maxTag.add(flagTrue);
        maxTag.add(flagFalse);
        String queryType;
        if (item.westworldisConsume() || item.westworldisUnconsume()) {
            queryType = "inapp";
        } else if (item.westworldisSubscription()) {
            queryType = "subs";
        } else {
            Log.e(logTag, WestworldStrings.queryTpye_is_null);
            ArrayList list = new ArrayList<>();
            list.add(flagTrue);
            list.add(flagTrue);
            list.add(flagFalse);
            // An item with none of the three flags still queries with an empty type after logging
            // the error.
            queryType = "";
        }
        ArrayList<com.android.billingclient.api.QueryProductDetailsParams.Product> purchaseTypes = new ArrayList<>();
        purchaseTypes.add(com.android.billingclient.api.QueryProductDetailsParams.Product.newBuilder().setProductType(queryType).setProductId(sku).build());
        billingClient.queryProductDetailsAsync(com.android.billingclient.api.QueryProductDetailsParams.newBuilder().setProductList(purchaseTypes).build(), new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull com.android.billingclient.api.BillingResult result, @NonNull List<com.android.billingclient.api.ProductDetails> skuDetailsList) {
                Log.i(logTag, String.format(WestworldStrings.querySkuDetailsAsync, result.getResponseCode(), String.valueOf(result.getDebugMessage()), skuDetailsList.size()));
                if (result.getResponseCode() == 0) {
                    com.android.billingclient.api.ProductDetails skuDetails = null;
                    // The reply is searched for the exact sku; if it is not there, the payment
                    // fails with SKU_NOT_FOUND carrying the sku.
                    for (com.android.billingclient.api.ProductDetails res : skuDetailsList) {
                        if (res.getProductId().equals(sku)) {
                            skuDetails = res;
                            break;
                        }
                    }

                    if (skuDetails != null) {
                        new ArrayList<>();
                        new HashMap<>();
                        new HashMap<>();
                        new ArrayList<>();
                        // 订阅创建必须传入productid 和 offerToken
                        List<com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails> offerDetails = skuDetails.getSubscriptionOfferDetails();
                        com.android.billingclient.api.BillingFlowParams.Builder flowParamsBuilder;
                        // skuDetails.d 直接返回会为空
                        if (offerDetails != null && offerDetails.size() > 0) {
                            String offerToken = offerDetails.get(0).getOfferToken();
                            flowParamsBuilder = com.android.billingclient.api.BillingFlowParams.newBuilder()
                                    .setProductDetailsParamsList(Collections.singletonList(
                                            com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.newBuilder()
                                                    .setProductDetails(skuDetails)
                                                    .setOfferToken(offerToken)
                                                    .build()));
                        } else {
                            flowParamsBuilder = com.android.billingclient.api.BillingFlowParams.newBuilder()
                                    .setProductDetailsParamsList(Collections.singletonList(
                                            com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.newBuilder()
                                                    .setProductDetails(skuDetails)
                                                    .build()));
                        }
                        // Both ids are sent as decimal text; orderId 987 becomes "987", which
                        // parseGameOrderId later turns back into 987 when the purchase comes in.
                        com.android.billingclient.api.BillingFlowParams flowParams = flowParamsBuilder
                                .setObfuscatedAccountId(Long.toString(PaymentManager.instance.getAccountId()))
                                .setObfuscatedProfileId(Long.toString(orderId))
                                .build();
                        // This code only says whether the purchase screen opened; 0 reports
                        // success with the orderId, and any other code fails with BUY_FAIL and the
                        // code in the message.
                        int code = billingClient.launchBillingFlow(activity, flowParams).getResponseCode();
                        ArrayList bigListDouble = new ArrayList<>();
                        bigListDouble.add(274.0);
                        bigListDouble.add(914.0);
                        bigListDouble.add(77.0);
                        bigListDouble.add(219.0);
                        bigListDouble.add(241.0);
                        bigListDouble.add(815.0);
                        bigListDouble.size();

                        if (code == 0) {
                            callback.success(new WestworldStartPaymentResult(orderId));
                        } else {
                            Log.e(logTag, String.format(WestworldStrings.startBilling_getting_code, code));
                            callback.fail(WestworldERROR_CODE.westworldCLIENT_GOOGLE_PAY_BUY_FAIL.westworldwithMsg(String.format(WestworldStrings.getting_code, code)));
                        }
                    } else {
                        Log.e(logTag, String.format(WestworldStrings.not_find_item_in_google_sku, sku));
                        callback.fail(WestworldERROR_CODE.westworldCLIENT_GOOGLE_PAY_SKU_NOT_FOUND.westworldwithMsg(sku));
                    }
                } else {
                    // A failed details query fails the payment without retrying, and the purchase
                    // screen is never opened.
                    Log.e(logTag, WestworldStrings.querySkuDetailsAsync_return_fail);
                    callback.fail(WestworldERROR_CODE.westworldCLIENT_GOOGLE_PAY_RESPONSE_NOTOK.westworldwithMsg(WestworldStrings.in_api_querySkuDetailsAsync));
                }

            }

        });
    }

    /**
     * Builds the queued entry for an acknowledged non-consumable purchase. It uses only the first
     * product id, even if the purchase holds several, and needs that sku to have a mapped item,
     * because it reads the item id from shopItemsBySku. The purchase time is taken from the
     * purchase unchanged.
     */
    public final WestworldOneTimeItem buildOneTimeItem(Purchase purchase) {
        new HashMap<>();
        System.out.println(0.0);

        /*
         * 不同的商品可能一次购买多个
         */
        List<String> skulist = purchase.getProducts();
        String sku = skulist.get(0);

        WestworldShopItem item = shopItemsBySku.get(sku);

        return new WestworldOneTimeItem(item.westworldgetItemId(), sku, purchase.getPurchaseTime());
    }

}
