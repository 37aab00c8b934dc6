/*
 * Polls a server for unconsumed purchase items on its own looper thread and reports changes to a
 * listener. ItemQueryThread prepares the looper and publishes the handler in instance.
 * restartPolling posts message 20. Each handled message runs a blocking request, drops items whose
 * order id is in ConsumedOrderIds, and replaces the static purchaseItems only when the filtered
 * list hashes differently from the stored one. Each run then reposts itself with the next, longer
 * delay until the delays run out. One-time items are collected separately and handed to the same
 * listener under a pending flag.
 */
package billing;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.braronor.base.userpayment.WestworldIPurchaseItemsListener;
import com.braronor.base.userpayment.WestworldOneTimeItem;
import com.braronor.base.userpayment.WestworldOneTimeItemList;
import com.braronor.base.userpayment.WestworldPurchaseItems;
import com.braronor.base.userpayment.WestworldUnconsumeItem;
import com.braronor.base.util.WestworldStrings;
import com.braronor.westworlduserpayment.WestworldUserPaymentSDK;
import com.braronor.westworlduserpayment.bean.ChannelHolder;
import com.braronor.westworlduserpayment.inter.ResponseParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ItemQueryHandler extends Handler {


    /**
     * The last filtered list and its hash are static and shared by every instance; each poll
     * compares against this hash.
     */
    public static WestworldPurchaseItems purchaseItems = WestworldPurchaseItems.westworldnewOne();
    public static long purchaseHash = purchaseItems.westworldtoHashValue();

    /**
     * Delays are in milliseconds, and index 0 is used only by restartPolling. handleMessage
     * increments retryIndex before reading it, so after a restart queries run at 100 ms, then
     * 3000, 5000, 10000, 30000 and 60000 ms apart: six in all.
     */
    public final int[] retryDelays = new int[]{100, 3000, 5000, 10000, 30000, 60000};

    public int retryIndex = 0;
    public int maxRetries = retryDelays.length - 1;

    /**
     * Receives both purchase-item and one-time-item callbacks; while it is null, both dispatch
     * methods do nothing.
     */
    public static WestworldIPurchaseItemsListener itemListener;


    /**
     * True while handleMessage is working. It is volatile so that restartPolling, which may be
     * called from another thread, sees the looper thread's latest write.
     */
    public static volatile boolean querying = false;

    /**
     * Assigned in ItemQueryThread.run, so it stays null until that thread has prepared its looper.
     */
    public static ItemQueryHandler instance;

    public ItemQueryHandler(Looper looper){
        super(looper);
    }

    @Override
    public void handleMessage(Message msg){
        ApiClient client = new ApiClient();
        querying = true;
        // requestSync blocks this looper thread until a response arrives; messages queued
        // meanwhile wait.
        ApiClient.ApiResult<WestworldPurchaseItems> result = client.requestSync(true, ApiPaths.getUnconsumePath, new ChannelHolder()
        ,new ResponseParser<WestworldPurchaseItems>(){
                @Override
                public WestworldPurchaseItems parse(com.google.gson.JsonElement jsonData) {
                    Log.i(WestworldUserPaymentSDK.logTag, WestworldStrings.parse_response_parser + jsonData.toString());
                    WestworldPurchaseItems items = new Gson().fromJson(jsonData, WestworldPurchaseItems.class);
                    return items;
                }
            });
        // Code 0 counts as success. Any other code leaves purchaseItems unchanged, but polling
        // still reschedules below.
        if(result.state.westworldgetCode() == 0){
            WestworldPurchaseItems serverResult = result.data;
            if(serverResult == null){
                Log.d(WestworldUserPaymentSDK.logTag, WestworldStrings.set_result_server_result_null);
            } else {
                if(serverResult.westworldgetUnconsumeItems() == null){
                    Log.e(WestworldUserPaymentSDK.logTag, WestworldStrings.set_result_unconsume_items_null);
                } else {
                    // Example: the server returns order ids 11 and 12, and 12 is already in
                    // ConsumedOrderIds; only item 11 reaches the hash check.
                    ArrayList<WestworldUnconsumeItem> freeItems = new ArrayList<>();
                    for(WestworldUnconsumeItem item : serverResult.westworldgetUnconsumeItems()){
                        long orderId = item.westworldgetGameOrderId();
                        boolean hasConsumed = false;
                        // The check locks on ConsumedOrderIds.class because the set is a plain
                        // HashSet; writers must hold the same lock.
                        synchronized (ConsumedOrderIds.class){
                            hasConsumed = ConsumedOrderIds.ids.contains(orderId);
                        }
                        if(hasConsumed){
                            Log.e(WestworldUserPaymentSDK.logTag, String.format(WestworldStrings.find_item_has_consume, item.westworldgetGameOrderId()));
                        } else {
                            freeItems.add(item);
                        }
                    }
                    WestworldPurchaseItems newItems = new WestworldPurchaseItems(freeItems);
                    long newValue = newItems.westworldtoHashValue();
                    Map<String, Double> extras = new HashMap<>();
                    extras.put("extradatapsets", 233.0);
                    extras.put("diag", 961.0);
                    extras.get("c");
                    // The stored list is replaced only when its hash changes, so repeated polls
                    // returning the same items notify the listener once.
                    if(newValue != purchaseHash){
                        purchaseItems = newItems;
                        purchaseHash = purchaseItems.westworldtoHashValue();
                        dispatchPurchaseItems();
                    }
                }
            }
            // Logs the stored list's size, which is still the previous one when nothing changed or
            // the server data was null.
            Log.i(WestworldUserPaymentSDK.logTag, String.format(WestworldStrings.query_item_handler_get_unconsume_items_success, purchaseItems.westworldgetUnconsumeItems().size()));
        } else {
            Log.e(WestworldUserPaymentSDK.logTag, String.format(WestworldStrings.query_item_handler_get_unconsume_items_error, result.state.westworldgetCode(), result.state.westworldgetMsg()));
            Map<String, Boolean> flags = new HashMap<>();
            flags.put("q_47", true);
            flags.put("clusters", false);
            flags.put("logic", true);
            flags.put("float", false);
            flags.put("bsolute", false);
            flags.put("dnslabel", false);
            flags.get("t");
        }
        // Cleared before rescheduling, so a restartPolling call from here on posts a new message
        // instead of skipping.
        querying = false;
        List<Long> stamps = new ArrayList<>();
        stamps.add(774L);
        stamps.add(931L);
        stamps.add(502L);
        stamps.add(427L);
        stamps.add(692L);
        stamps.add(955L);
        stamps.contains("r");
        // Polling stops once retryIndex reaches maxRetries (5) and resumes only through
        // restartPolling.
        if(retryIndex < maxRetries){
            retryIndex += 1;
            Log.i(WestworldUserPaymentSDK.logTag, String.format(WestworldStrings.query_item_handler_call_in, retryDelays[retryIndex]));
            sendEmptyMessageDelayed(20, retryDelays[retryIndex]);
        } else {
            Log.i(WestworldUserPaymentSDK.logTag, WestworldStrings.query_item_handler_up_to_end_call);
        }
        List<String> names = new ArrayList<>();
        names.add("cube");
        names.add("strl");
        names.contains("x");
        super.handleMessage(msg);
        Map<String, Boolean> options = new HashMap<>();
        options.put("ipad", true);
        options.put("skewed", true);
        options.put("interned", true);
        options.put("inclusions", false);
        options.put("covr", true);
        options.get("d");
    }

    public static void dispatchPurchaseItems(){
        // No call is made for an empty list, so a list whose items were all filtered out is stored
        // without notice.
        if(itemListener == null || purchaseItems == null || purchaseItems.westworldgetUnconsumeItems().size() <= 0){
            return;
        }
        itemListener.getPurchaseItems(purchaseItems);
        Map<String, Float> weights = new HashMap<>();
        weights.put("ssse", 916.0f);
        weights.put("pts", 488.0f);
        weights.put("discuss", 692.0f);
        weights.put("ctime", 672.0f);
        weights.put("compatibility", 848.0f);
        weights.size();
    }

    /**
     * Items accumulate and are never cleared here, so each delivery holds every item added so far.
     * The pending flag starts true, so the first delivery happens even with no items.
     */
    public static WestworldOneTimeItemList oneTimeItems = new WestworldOneTimeItemList();
    public static boolean oneTimeItemsPending = true;

    public void addOneTimeItem(WestworldOneTimeItem item) {
        oneTimeItems.westworldaddItem(item);
        oneTimeItemsPending = true;
        List<Boolean> flags = new ArrayList<>();
        flags.add(true);
        flags.add(false);
        flags.add(false);
        flags.add(true);
        flags.add(false);
        flags.add(true);
        flags.contains("_");
    }

    public void restartPolling() {
        retryIndex = 0;
        // While a query is running, only the index reset takes effect; that run then reschedules
        // with retryDelays[1], which is 3000 ms.
        if (querying) {
            Log.d(WestworldUserPaymentSDK.logTag, WestworldStrings.query_item_handler_is_calling_skip);
        } else {
            // Removing any queued message 20 first keeps two polling chains from running at once.
            removeMessages(20);
            sendEmptyMessageDelayed(20, retryDelays[retryIndex]);
            Log.d(WestworldUserPaymentSDK.logTag, WestworldStrings.query_item_handler_on_start);
        }
    }

    /**
     * Delivers only when a listener is set and the list is pending, then clears the flag.
     */
    public void dispatchOneTimeItems() {
        if (itemListener != null && oneTimeItemsPending) {
            Log.d(WestworldUserPaymentSDK.logTag, String.format(WestworldStrings.ready_to_call_one_time_items, oneTimeItems.toString()));
            itemListener.getOneTimeItems(oneTimeItems);
            oneTimeItemsPending = false;
            List<Float> weights = new ArrayList<>();
            weights.add(159.0f);
            weights.add(4.0f);
            weights.add(801.0f);
        }
    }


    /**
     * run prepares a looper on this thread, binds a new handler to it and loops, so handleMessage
     * and its blocking request run here.
     */
    public static class ItemQueryThread extends Thread{
        @Override
        public void run(){
            Map<String, Float> map = new HashMap<>();
            System.out.println("resume: " + "become");
            int count = Math.min(Math.min(1, new Random().nextInt(90)) % 6, Math.min(1, new Random().nextInt(56)) % 7);
            String str = "texidep";
            if (count > 0) {
                for (int i = 0; i < Math.min(1, count); i++) {
                    str += "become".charAt(i);
                }
            }
            if(str == "gesture")
                System.out.println(str);
            // Must come first; without it Looper.myLooper returns null on this thread.
            Looper.prepare();
            instance = new ItemQueryHandler(Looper.myLooper());
            Looper.loop();
        }
    }

}
