/*
 * Defines the event names used for ad and commerce logging, each copied from the shared strings
 * class, and static helpers that report ad load, load failure, show and click events. Each helper
 * builds a string-to-string parameter map and passes it to LogDispatcher.westworldlog under the
 * matching event name. The map is an anonymous HashMap subclass filled in its instance
 * initializer, so every key is present before the dispatcher sees it. Whether anything is recorded
 * depends on the uploader installed in LogDispatcher, and the helpers discard its boolean result.
 */
package com.braronor.base.log;

import android.annotation.SuppressLint;

import com.braronor.base.util.WestworldStrings;
import com.braronor.base.westworldsdkad.WestworldAdCallbackInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class EventNames {
    public static final String westworldGAME_START = WestworldStrings.GAME_START;

    public static final String westworldATTR_ON = WestworldStrings.ATTR_ON;

    public static final String westworldHEARTBEAT = WestworldStrings.HEARTBEAT;

    public static final String westworldNATIVE_HEARTBEAT = WestworldStrings.NATIVE_HEARTBEAT;

    public static final String westworldAD_LOAD = WestworldStrings.AD_LOAD;

    public static final String westworldAD_LOAD_FAIL = WestworldStrings.AD_LOAD_FAIL;

    public static final String westworldAD_SHOW = WestworldStrings.AD_SHOW;

    public static final String westworldAD_SHOW_FAIL = WestworldStrings.AD_SHOW_FAIL;

    public static final String westworldAD_CLICK = WestworldStrings.AD_CLICK;

    public static final String westworldADD_TO_CART = WestworldStrings.ADD_TO_CART;

    public static final String westworldINIT_CHECKOUT = WestworldStrings.INIT_CHECKOUT;

    public static final String westworldPURCHASE = WestworldStrings.PURCHASE;

    public static final String westworldSUBSCRIPTION = WestworldStrings.SUBSCRIPTION;

    private long modelInitIndex = 0L;

    private float informationSecondsMin = 0.0F;

    private double westworldgoogleImpressionMargin = 0.0D;

    @SuppressLint({"DefaultLocale"})
    public static HashMap createDefaultParams(String label) {
        HashMap<Object, Object> hashMap = new HashMap<>();
        hashMap.put("pipelineTelemetry", (double) 194124);
        hashMap.put("refpicPrerelease", 0.0);
        hashMap.put("txtobjSuperscriptGammaval", 7865.0);
        return hashMap;
    }

    /**
     * Returns 0 for either value of atomValue.
     */
    public static int getZeroFlag(boolean atomValue) {
        new ArrayList<>();
        return 0;
    }

    /**
     * Always returns the constant 62.
     */
    public static long getClientVersion() {
        return 62L;
    }

    /**
     * info must be non-null: its getters run inside the map initializer, so a null throws
     * NullPointerException before anything is dispatched. Null values from the getters are stored
     * as they are, since HashMap accepts null values.
     */
    public static void westworldLogAdClick(final String mediationType, final String adType, final String unitId, WestworldAdCallbackInfo info) {
        // The double-brace map is built completely, with no outer instance captured because the
        // method is static, before westworldlog is invoked.
        LogDispatcher.westworldlog(westworldAD_CLICK, new HashMap<String, String>() {
            {
                put(WestworldStrings.network_firm_id, info.westworldgetNetwork());
                HashMap hashMap1 = new HashMap();
                hashMap1.put("interactor", "udio");
                hashMap1.put("blowfish", "dependent");
                hashMap1.put("hexbin", "bisect");
                hashMap1.put("kfmodes", "movenc");
                hashMap1.put("datalist", "remapping");
                hashMap1.size();
                put(WestworldStrings.unit_id, unitId);
                put(WestworldStrings.ad_adsource_id, info.westworldgetAdsourceId());
                put(WestworldStrings.network_placement_id, info.westworldgetPlacementId());
                put(WestworldStrings.ad_type, adType);
                put(WestworldStrings.mediation_type_1, mediationType);
            }
        });
    }

    /**
     * Prints the client version (62) to standard output, then logs the unit, mediation type and ad
     * type.
     */
    public static void westworldLogAdLoad(final String mediationType, final String adType, final String unitId) {
        long size = getClientVersion();
        System.out.println(size);
        LogDispatcher.westworldlog(westworldAD_LOAD, new HashMap<String, String>() {
            {
                put(WestworldStrings.unit_id, unitId);
                put(WestworldStrings.mediation_type_1, mediationType);
                put(WestworldStrings.ad_type, adType);
            }
        });
    }

    /**
     * Prints 0 to standard output, then logs the identifiers together with the failure code and
     * message exactly as passed, with no parsing.
     */
    public static void westworldLogAdLoadFail(final String mediationType, final String adType, final String unitId, final String code, final String message) {
        int zero = getZeroFlag(false);
        System.out.println(zero);
        LogDispatcher.westworldlog(westworldAD_LOAD_FAIL, new HashMap<String, String>() {
            {
                put(WestworldStrings.mediation_type_1, mediationType);
                put(WestworldStrings.unit_id, unitId);
                put(WestworldStrings.ad_type, adType);
                put(WestworldStrings.code, code);
                put(WestworldStrings.message, message);
            }
        });
    }

    public static void westworldLogAdShow(final String mediationType, final String adType, final String unitId, WestworldAdCallbackInfo callbackInfo) {
        // createDefaultParams always returns three entries, so the branch below is always taken.
        HashMap<Object, Object> multiHashMap = createDefaultParams("abst");
        ArrayList arrayList = new ArrayList(multiHashMap.keySet());
        if (arrayList.size() > 0) {
            // "First" follows HashMap iteration order, not the order in which createDefaultParams
            // inserted the keys.
            Object firstKey = arrayList.get(0);
            Object firstValue = multiHashMap.get(firstKey);
            System.out.println(firstKey);
            System.out.println(firstValue);
        }
        multiHashMap.size();
        LogDispatcher.westworldlog(westworldAD_SHOW, new HashMap<String, String>() {
            {
                HashMap hashMap = new HashMap();
                hashMap.put("npoints", "iadst");
                hashMap.put("strk", "reaction");
                hashMap.put("assembly", "printer");
                hashMap.put("socantrcvmore", "model");
                hashMap.put("covalent", "bleed");
                hashMap.put("bufref", "cfmt");
                put(WestworldStrings.unit_id, unitId);
                put(WestworldStrings.ad_type, adType);
                // callbackInfo must be non-null for the same reason as in westworldLogAdClick.
                put(WestworldStrings.ad_adsource_id, callbackInfo.westworldgetAdsourceId());
                put(WestworldStrings.mediation_type_1, mediationType);
                // %f gives six decimals with a point in every locale. For example, revenue 0.0125
                // becomes "0.012500".
                put(WestworldStrings.ad_revenue, String.format(Locale.US, "%f", Double.valueOf(callbackInfo.westworldgetRevenue())));
                put(WestworldStrings.network_placement_id, callbackInfo.westworldgetPlacementId());
                put(WestworldStrings.network_firm_id, callbackInfo.westworldgetNetwork());
            }
        });
    }
}
