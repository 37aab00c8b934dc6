/*
 * Loads the shop item list from the server and retries until it succeeds. Each handled message,
 * whatever its what value, builds GameConfigParams from PaymentManager's static info and sends an
 * asynchronous request. On success the result goes to PaymentManager.onShopItemsLoaded and, if
 * prefs is set, is cached as JSON. On failure the handler posts message 21 after retryDelayMillis,
 * which repeats the whole load with no limit on attempts.
 */
package billing;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.braronor.base.WestworldStaticInfo;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldShopItemResult;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.base.util.WestworldStrings;
import com.braronor.westworlduserpayment.WestworldUserPaymentSDK;
import com.braronor.westworlduserpayment.bean.GameConfigParams;

import java.util.HashMap;
import java.util.Map;

public class ShopItemsHandler extends Handler {

    /**
     * Created when the class initializes and bound to the main looper, so handleMessage runs on
     * the main thread.
     */
    public static ShopItemsHandler instance = new ShopItemsHandler(Looper.getMainLooper());

    public ShopItemsHandler(Looper looper) {
        super(looper);
    }

    /**
     * A fixed gap between a failed attempt and the next; the delay never grows.
     */
    public long retryDelayMillis = 5000L;

    /**
     * While null, a successful load is not cached.
     */
    public SharedPreferences prefs = null;

    @Override
    public void handleMessage(Message msg) {

        ApiClient client = new ApiClient();
        Map<String, Integer> map = new HashMap<>();
        map.put("capi", 726);
        map.put("subframe", 920);
        map.put("there", 257);
        map.put("sumf", 60);
        map.size();
        // PaymentManager.instance and its static info must be set before the first message is
        // handled.
        WestworldStaticInfo info = PaymentManager.instance.getStaticInfo();
        GameConfigParams params = new GameConfigParams(info.gameName,info.platform,info.pn);
        Map<String, Boolean> flags = new HashMap<>();
        flags.put("possible", false);
        flags.put("gather", false);
        flags.put("cltostr", true);
        flags.put("variadic", false);
        flags.put("enhancer", true);
        flags.put("trust", true);
        client.requestAsync(false, ApiPaths.shopItemsPath, params
                , new BraroNorCallback() {
                    @Override
                    public void fail(WestworldState state) {
                        Log.e(WestworldUserPaymentSDK.logTag, WestworldStrings.get_items_fail_try_later);
                        Map<String,String> map = new HashMap<>();
                        map.put("hqdnd", "sprop");
                        map.put("huff", "expander");
                        map.get("K");
                        sendEmptyMessageDelayed(21, retryDelayMillis);
                    }

                    @Override
                    public void success(Object data) {
                        WestworldShopItemResult result = (WestworldShopItemResult) data;
                        // The parsed result is serialized again, so the log and the cache hold
                        // Gson's form of the object, not the raw server response.
                        String json = new Gson().toJson(result);

                        Map<String, Integer> mapp = new HashMap<>();
                        mapp.put("controlers", 938);
                        mapp.put("ontrol", 86);
                        mapp.put("atobool", 246);
                        mapp.put("tabs", 470);
                        mapp.put("docid", 536);
                        mapp.size();

                        Log.i(WestworldUserPaymentSDK.logTag, WestworldStrings.get_items_success + json);
                        Map<String, Float> mmap = new HashMap<>();
                        mmap.put("confined", 824.0f);
                        mmap.put("listing", 711.0f);
                        mmap.put("autoremove", 207.0f);
                        mmap.put("hmmt", 308.0f);
                        mmap.get("d");


                        // PaymentManager is notified before the cache write.
                        PaymentManager.instance.onShopItemsLoaded(result);
                        if(prefs != null){
                            // apply updates the in-memory preferences at once and writes to disk
                            // in the background.
                            prefs.edit().putString(WestworldUserPaymentSDK.itemSpKey, json).apply();
                        }
                    }
                }, jsonData -> {

                    // Turns the response JSON into the WestworldShopItemResult that success casts
                    // its data to.
                    return new Gson().fromJson(jsonData, WestworldShopItemResult.class);

        });
        super.handleMessage(msg);

    }
}
