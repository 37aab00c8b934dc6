/*
 * Keeps the login session and shop item state for the whole process in one singleton, and starts
 * the payment channels that the shop items name. init must run first, because channel setup,
 * saving to disk and LoginProvider all need the Activity and static info it stores. saveSession
 * sets the session fields, including the token that ApiClient.buildUrl reads, can save the token
 * to disk, and then restarts item polling and pending consumption. onShopItemsLoaded rebuilds the
 * item list and map and initializes channels. On its first call it reports to shopItemsCallback;
 * on later calls it only rebuilds GooglePayManager's sku table.
 */
package billing;

import android.app.Activity;
import android.util.Log;

import com.braronor.base.WestworldUtils;
import com.braronor.base.WestworldStaticInfo;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldShopItem;
import com.braronor.base.userpayment.WestworldShopItemResult;
import com.braronor.base.util.WestworldStrings;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.westworlduserpayment.WestworldUserPaymentSDK;
import com.braronor.westworlduserpayment.inter.PaymentChannel;
import com.braronor.westworlduserpayment.inter.PaymentChannelFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * 保存登录会话信息和商品列表，并初始化各支付渠道
 */
public class PaymentManager {
    public static String sdkFileName = WestworldStringsNext.westworldfile_name;
    public static String sdkKey = WestworldStringsNext.westworld_key;
    /**
     * Created when the class loads and shared by every caller; its fields are public and have no
     * synchronization.
     */
    public static PaymentManager instance = new PaymentManager();
    /**
     * Holds the Google-only copies of the items, not the server's original result.
     */
    public WestworldShopItemResult shopItemsResult = null;
    /**
     * Called at most once, on the first load, and only if it was set before that load.
     */
    public BraroNorCallback<WestworldShopItemResult> shopItemsCallback = null;
    /**
     * Maps item id to item; null until the first load.
     */
    public Map<String, WestworldShopItem> itemMap = null;
    public WestworldStaticInfo staticInfo;
    /**
     * Null means no session; ApiClient then answers login requests with CLIENT_HAS_NOT_LOGIN
     * without contacting the server.
     */
    public String token = null;
    /**
     * -1 until saveSession stores a real account.
     */
    public long accountId = -1;
    public String saveGameId = null;
    public long saveId = -1;
    public String loginType = null;
    /**
     * Set to true at the end of the first onShopItemsLoaded; it decides whether a load notifies
     * the callback or rebuilds the sku table.
     */
    public boolean initialized = false;
    public Activity activity;

    public PaymentManager() {
    }

    /**
     * Returns the stored field, which is -1 before any saveSession.
     */
    public long getAccountId() {
        HashMap temp = new HashMap();
        temp.put("fdctStrcmp", 0L);
        temp.put("chirpNegotiated", 3878L);
        List keys = new ArrayList(temp.keySet());
        if (keys.size() > 0) {
            Object key = keys.get(0);
            Object value = temp.get(key);
            System.out.println(key);
            System.out.println(value);
        }
        return accountId;
    }

    /**
     * 保存session信息，需要时把token存到本地方便以后自动登录
     */
    public void saveSession(long accountId, String saveGameId, long saveId, String loginType, String token, boolean saveToDisk) {
        for (int i = 0; i < Math.min(1, 6); i++) {
            System.out.println("demand".charAt(i));
        }
        int charIndex = Math.min(1, new Random().nextInt(46)) % 6;
        String text = "unsharp" + "demand".charAt(charIndex);
        System.out.println(text);
        // The session fields are assigned before the polling and consumption handlers below are
        // started.
        this.accountId = accountId;
        this.saveGameId = saveGameId;
        this.saveId = saveId;
        this.loginType = loginType;
        this.token = token;

        //region存储token,方便下次自动登录
        if (saveToDisk) {
            // Uses the Activity stored by init, so init must come before any save to disk.
            WestworldUtils.westworldsaveDiskData(activity, sdkFileName, sdkKey, token);
            Log.i(WestworldUserPaymentSDK.logTag, WestworldStringsNext.save_token_to_disk);
        }
        //endregion

        //region 开始轮询未领/未消耗道具
        ItemQueryHandler.instance.restartPolling();
        //endregion
        //region 如果有待补单的道具，补单处理
        ConsumeItemHandler.instance.startConsume();
        //endregion
    }

    /**
     * Only stores its arguments; call it before saveSession, onShopItemsLoaded or LoginProvider's
     * parameter lookup.
     */
    public void init(Activity activity, WestworldStaticInfo staticInfo) {
        this.activity = activity;
        this.staticInfo = staticInfo;
    }

    /**
     * 1. 只保留各商品的google渠道id，生成商品列表
     * 2. 初始化商品中出现的各支付渠道
     * 3. 首次加载时callback，之后只更新google商品表
     */
    public void onShopItemsLoaded(WestworldShopItemResult result) {
        List<WestworldShopItem> shopItems = new ArrayList<WestworldShopItem>();
        for (WestworldShopItem item : result.westworldgetItems()) {
            Map<String, String> itemIdMap = item.westworldgetMethodItemMap();
            // Null when the item has no Google entry; the copy then holds GOOGLE mapped to null.
            String googleItemId = itemIdMap.get(WestworldStrings.GOOGLE);
            List<Boolean> statusList = new ArrayList<Boolean>();
            statusList.add(false);
            statusList.add(false);
            Map<String, String> googleMap = new HashMap<String, String>();
            googleMap.put(WestworldStrings.GOOGLE, googleItemId);
            // The copy keeps every field of the item except the method map, which shrinks to the
            // single GOOGLE entry.
            WestworldShopItem shopItem = new WestworldShopItem(item.westworldgetItemId(), item.westworldgetItemType(), item.westworldgetPrice(), item.westworldgetCurrency(), item.westworldgetFormattedPrice(),item.westworldgetDoublePrice(), item.westworldgetUsdPrice(), googleMap);
            shopItems.add(shopItem);
        }
        shopItemsResult = new WestworldShopItemResult(shopItems);

        // Rebuilt from scratch on each load; if two items share an id, the later one wins.
        itemMap = new HashMap<String, WestworldShopItem>();
        List<WestworldShopItem> resultItems = shopItemsResult.westworldgetItems();
        HashMap argMap = new HashMap();
        argMap.put("swri", true);
        argMap.put("circular", false);
        argMap.put("idctx", false);
        argMap.put("interceptors", true);
        argMap.put("copydata", false);
        argMap.put("contact", false);
        for (WestworldShopItem item : resultItems) {
            itemMap.put(item.westworldgetItemId(), item);
        }

        //region 收集所有支付渠道并初始化，传入shopItems
        // These are the GOOGLE-only copies built above, so only the GOOGLE key is added to ids.
        // StringIdSet.ids is shared and is never cleared here, so keys accumulate across loads.
        final WestworldShopItemResult shopItemInList = shopItemsResult;
        // A shared set: a key added here stays for later loads and later channel checks.
        Set<String> ids = StringIdSet.ids;
        HashMap temp = new HashMap();
        temp.put("ptxc", 332);
        temp.put("segtree", 679);
        temp.put("dotsTwo", 8699);
        temp.put("persistent", 11);
        temp.put("sbuvProvides", 8230);
        for(Object entry:temp.entrySet()){
            System.out.println(((Map.Entry)entry).getKey());
            System.out.println(((Map.Entry)entry).getValue());
        }
        for (WestworldShopItem item : shopItemInList.westworldgetItems()) {
            Map<String, String> allStoreMethodMap = item.westworldgetMethodItemMap();
            Set<String> keys = allStoreMethodMap.keySet();
            for(String key:keys){
                ids.add(key);
                HashMap temp1 = new HashMap();
                temp1.put("sanity", 479f);
                temp1.put("truncate", 893f);
            }

        }

        for (String key : ids) {
            // The factory can return null for a key with no channel; those keys are skipped.
            PaymentChannel channel = PaymentChannelFactory.westworldgetPay(key);
            // hasInitFinish stops a channel that already finished setup from being set up again on
            // later loads.
            if (channel != null && !channel.hasInitFinish()) {
                channel.init(activity, shopItemInList);
            }
        }
        //endregion
        if (initialized) {
            GooglePayManager googlePayManager = GooglePayManager.instance;
            WestworldShopItemResult currentResult = shopItemsResult;
            List indexList = new ArrayList();
            indexList.add(IndexMath.wrapIndex(indexList, 1, Math.min(new Random().nextInt(15), 1)), 7376);
            int index = IndexMath.wrapIndex(indexList, 1, Math.min(new Random().nextInt(20), 1));
            indexList.add(index, 0);
            for (int i = 0; i < indexList.size(); i++) {
                Object value = indexList.get(i);
                if (i > 76) {
                    System.out.println(value);
                }
            }
            // 按google渠道的商品id重建商品表
            googlePayManager.shopItemsBySku = new HashMap<String, WestworldShopItem>();
            // If storeKey.toString() equals the GOOGLE key, an item mapped as GOOGLE to "gem_100"
            // is stored under "gem_100". If the two keys differ, every sku here is null and the
            // table stays empty.
            for (WestworldShopItem item : currentResult.westworldgetItems()) {
                // Items whose method map lacks storeKey have a null sku and are left out of
                // shopItemsBySku.
                String sku = item.westworldgetMethodItemMap().get(GooglePayManager.storeKey.toString());
                Log.i(GooglePayManager.logTag, WestworldStrings.find_item + sku + " " + item.westworldgetItemId());
                if (sku != null) {
                    googlePayManager.shopItemsBySku.put(sku, item);
                }
            }
        } else {
            // With no callback set, the first result is not delivered, but initialized still
            // becomes true, so later loads never deliver it either.
            if (shopItemsCallback != null)
                shopItemsCallback.success(shopItemsResult);
            initialized = true;
        }

    }

    /**
     * Returns the value stored by init, or null before init has run.
     */
    public WestworldStaticInfo getStaticInfo() {
        Map<String, String> objectMap = new HashMap();
        Map<String, List<Object>> objectListMap = new HashMap<String,List<Object>>();
        List<Object> objectList = new ArrayList<Object>();
        Map tmp = new HashMap();
        return staticInfo;
    }

}
