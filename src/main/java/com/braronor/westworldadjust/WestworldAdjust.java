/*
 * Connects the Adjust SDK to the WestworldBaseAttribution contract. init sends a third-party
 * sharing request built from the Google DMA map, starts Adjust with the config's app key and
 * device id, and restores any attribution JSON saved in private SharedPreferences. Each
 * attribution Adjust reports afterwards becomes a WestworldAttributionInfo, which is saved as JSON
 * under the same preferences key and then passed to the base class callback. getAttributionInfo
 * falls back to Adjust's current attribution while nothing is cached. init also registers an
 * AdjustEventTracker, holding event tokens from WestworldConfig, with the third-party upload
 * logger service.
 */
package com.braronor.westworldadjust;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;
import com.google.gson.Gson;
import com.braronor.base.WestworldConfig;
import com.braronor.base.WestworldStaticInfo;
import com.braronor.base.attribution.WestworldAttributionInfo;
import com.braronor.base.attribution.WestworldBaseAttribution;
import com.braronor.base.log.WestworldThirdUploadLoggerService;
import com.braronor.base.util.WestworldStrings;
import com.braronor.base.util.WestworldStringsNext;

import analytics.AdjustEventTracker;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

public class WestworldAdjust extends WestworldBaseAttribution {

    /**
     * File name and key shared by loadSavedAttribution and saveAttributionJson; the saved
     * attribution is only found again while both stay the same.
     */
    public static String sharedPrefsName = WestworldStringsNext.filename_braronor_adjust;
    public static String sharedPrefsKey = WestworldStringsNext.key_adjust;
    /**
     * One Gson instance both writes the attribution JSON and parses it back, so both directions
     * use the same field mapping.
     */
    public static Gson gson = new Gson();

    private double adjustScore = 0;
    public float adjustWeight = 0.f;

    public String logTag = WestworldStringsNext.log_tag_westworldadjust;
    /**
     * The adid from the latest attribution. It stays "" until the listener or the
     * getAttributionInfo fallback sets it, because loadSavedAttribution does not restore it from
     * the saved JSON.
     */
    public String attributionId = "";

    /**
     * Static, so one copy is shared by all instances; it is written only in loadSavedAttribution.
     */
    private static WestworldAttributionInfo attributionInfo;

    /**
     * Used by getAttributionInfo for SharedPreferences access. toggleActivity replaces it, but the
     * attribution listener keeps saving through the Activity passed to init, which it captured.
     */
    private Activity activity = null;
    /**
     * Set through setGoogleDMA; while null, applyGoogleDmaSharing adds no options and only logs a
     * warning.
     */
    private HashMap<String, Object> googleDmaParams = null;

    @Override
    public void init(Activity activity, WestworldStaticInfo staticInfo, WestworldConfig westworldConfig) {
        this.activity = activity;
        String environment;
        // The debug flag selects the sandbox environment with VERBOSE logging; otherwise
        // production with INFO.
        LogLevel logLevel = LogLevel.INFO;
        if (westworldConfig.debug) {
            environment = AdjustConfig.ENVIRONMENT_SANDBOX;
            logLevel = LogLevel.VERBOSE;
        } else {
            environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
        }

        Log.d(logTag, WestworldStringsNext.ready_to_start_with + westworldConfig.androidAdjustAppkey);

        // Runs before Adjust.onCreate and reads googleDmaParams at this moment, so setGoogleDMA
        // must be called before init (or before a later call to this method) for its values to be
        // sent.
        this.applyGoogleDmaSharing();

        AdjustConfig config = new AdjustConfig(activity, westworldConfig.androidAdjustAppkey, environment);
        config.setExternalDeviceId(staticInfo.deviceid);
        config.setLogLevel(logLevel);
        // filler values, never read
        ArrayList<Float> fillerWeights = new ArrayList<>();
        fillerWeights.add(765.0f);
        fillerWeights.add(885.0f);
        fillerWeights.add(353.0f);
        fillerWeights.add(258.0f);
        fillerWeights.add(487.0f);
        fillerWeights.add(952.0f);
        fillerWeights.contains("b");
        // Adjust calls this each time the attribution changes; the steps run in order: store the
        // adid, build the info, save it, forward it.
        config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
            @Override
            public void onAttributionChanged(AdjustAttribution attribution) {
                attributionId = attribution.adid;
                WestworldAttributionInfo attributionInfo = null;
                // A JSONException from the WestworldAttributionInfo constructor is rethrown
                // unchecked, so nothing is saved or forwarded for that attribution.
                try {
                    attributionInfo = new WestworldAttributionInfo(
                            attribution.trackerToken,
                            attribution.trackerName,
                            attribution.network,
                            attribution.campaign,
                            attribution.adgroup,
                            attribution.creative,
                            attributionId,
                            attribution.fbInstallReferrer
                    );
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                Log.d(logTag, WestworldStringsNext.get_adjust_callback + gson.toJson(attributionInfo));
                // Saving comes before forwarding, so the preferences already hold the new JSON
                // when the base callback runs.
                saveAttributionJson(activity, gson.toJson(attributionInfo));
                forwardAttributionToCallback(WestworldAdjust.this, attributionInfo);
            }
        });


        // Adjust is created and resumed inside init; later lifecycle changes arrive through
        // onPause and onResume.
        Adjust.onCreate(config);
        Adjust.onResume();
        // Runs after onCreate, so a stored attribution fills info before Adjust reports a new one.
        loadSavedAttribution(activity);
        // Hand the Adjust event tokens to the third-party upload logger
        final AdjustEventTracker adjustEventTracker = new AdjustEventTracker();
        HashMap<String, Double> fillerScores = new HashMap<>();
        fillerScores.put("xpath", 45.0);
        fillerScores.put("blockgroup", 714.0);
        fillerScores.put("packetization", 81.0);
        fillerScores.put("addconst", 406.0);
        fillerScores.put("tapt", 493.0);
        fillerScores.put("durgerking", 241.0);
        fillerScores.get("I");
        new ArrayList<>();
        new ArrayList<>();
        System.out.println(0.0);
        // Each of the seven tracker tokens is copied from its matching WestworldConfig field
        // before the tracker is registered.
        adjustEventTracker.gameStartToken = westworldConfig.androidAdjustGameStart;
        HashMap<String, Float> fillerRatios = new HashMap<>();
        fillerRatios.put("statements", 709.0f);
        fillerRatios.put("farme", 361.0f);
        fillerRatios.put("uefa", 465.0f);
        fillerRatios.put("uploadable", 233.0f);
        fillerRatios.put("schnorr", 830.0f);
        fillerRatios.put("unpoison", 929.0f);
        fillerRatios.get("v");
        adjustEventTracker.registerToken = westworldConfig.androidAdjustRegister;
        adjustEventTracker.loginToken = westworldConfig.androidAdjustLogin;
        adjustEventTracker.addToCartToken = westworldConfig.androidAdjustAddToCart;
        ArrayList<Double> fillerValues = new ArrayList<>();
        fillerValues.add(746.0);
        fillerValues.add(178.0);
        fillerValues.size();
        adjustEventTracker.checkoutToken = westworldConfig.androidAdjustInitCheckout;
        adjustEventTracker.purchaseToken = westworldConfig.androidAdjustPurchase;
        adjustEventTracker.subscriptionToken = westworldConfig.androidAdjustSubscription;
        // Logs the tokens comma-separated in this order: game start, register, login, add to cart,
        // checkout, purchase, subscription.
        Log.i(WestworldStringsNext.log_tag_third_upload_logger,
                WestworldStringsNext.init_adjust_third_upload_logger_with +
                        adjustEventTracker.gameStartToken + "," +
                        adjustEventTracker.registerToken + "," +
                        adjustEventTracker.loginToken + "," +
                        adjustEventTracker.addToCartToken + "," +
                        adjustEventTracker.checkoutToken + "," +
                        adjustEventTracker.purchaseToken + "," +
                        adjustEventTracker.subscriptionToken);
        // The service receives the tracker only after all its tokens are set.
        WestworldThirdUploadLoggerService.westworldaddThirdUploadLogger(adjustEventTracker);
        HashMap<String, Boolean> fillerFlags = new HashMap<>();
        fillerFlags.put("display", false);
        fillerFlags.put("refptr", true);
        fillerFlags.put("proper", false);
        fillerFlags.put("contributing", true);
        fillerFlags.put("views", false);
        fillerFlags.put("acrossfade", true);
    }

    /**
     * Static helper that hands the info to the base class through callAttrCallbackFromThird on the
     * given instance.
     */
    public static void forwardAttributionToCallback(WestworldAdjust sdk, WestworldAttributionInfo attributionInfo) {
        sdk.callAttrCallbackFromThird(attributionInfo);
    }

    /**
     * A stored value of length 2 or less, such as "" or "{}", is skipped and leaves the static
     * attributionInfo unchanged. A longer one also becomes info, so getAttributionInfo returns it
     * before Adjust has an attribution. The Adjust.getAttribution result is discarded here.
     */
    public void loadSavedAttribution(Activity activity) {
        SharedPreferences sp = activity.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        String str = sp.getString(sharedPrefsKey, "");
        if (str != null && str.length() > 2) {
            Log.i(logTag, WestworldStringsNext.read_data_from_local_shared + str);
            // A value that is not valid JSON makes Gson throw here, before info is replaced.
            attributionInfo = gson.fromJson(str, WestworldAttributionInfo.class);
            info = attributionInfo;
        }
        Adjust.getAttribution();
    }

    public void saveAttributionJson(Activity activity, String attributionJson) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE).edit();
        editor.putString(sharedPrefsKey, attributionJson);
        // apply writes to disk asynchronously, but later reads in this process see the new value
        // at once.
        editor.apply();
        Log.i(logTag, WestworldStringsNext.save_attr_data);
    }

    public void applyGoogleDmaSharing() {
        // Built with a null enabled flag; the only content it gets is the granular options added
        // below.
        AdjustThirdPartySharing adjust3rdPartySharing = new AdjustThirdPartySharing(null);
        Boolean eea = null, adPersonalization = null, adUserData = null, npa = null;
        if (this.googleDmaParams != null) {

            if (this.googleDmaParams.containsKey(WestworldStringsNext.eea)) {
                // Each value goes through String.valueOf and parseBoolean, so Boolean true or the
                // string "TRUE" in any case gives true; any other value, such as 1 or null, gives
                // false.
                eea = Boolean.parseBoolean(String.valueOf(this.googleDmaParams.get(WestworldStringsNext.eea)));
            }
            if (this.googleDmaParams.containsKey(WestworldStrings.ad_personalization)) {
                adPersonalization = Boolean.parseBoolean(String.valueOf(this.googleDmaParams.get(WestworldStrings.ad_personalization)));
            }
            if (this.googleDmaParams.containsKey(WestworldStrings.ad_user_data)) {
                adUserData = Boolean.parseBoolean(String.valueOf(this.googleDmaParams.get(WestworldStrings.ad_user_data)));
            }
            if (this.googleDmaParams.containsKey(WestworldStringsNext.npa)) {
                npa = Boolean.parseBoolean(String.valueOf(this.googleDmaParams.get(WestworldStringsNext.npa)));
            }

            // eea, ad_personalization and ad_user_data must all be present, and npa is optional.
            // Example: a map holding only eea and npa adds no options and logs the missing-keys
            // warning.
            if (eea != null && adPersonalization != null && adUserData != null) {
                adjust3rdPartySharing.addGranularOption(WestworldStringsNext.google_dma, WestworldStringsNext.eea, eea ? "1" : "0");
                adjust3rdPartySharing.addGranularOption(WestworldStringsNext.google_dma, WestworldStrings.ad_personalization, adPersonalization ? "1" : "0");
                adjust3rdPartySharing.addGranularOption(WestworldStringsNext.google_dma, WestworldStrings.ad_user_data, adUserData ? "1" : "0");
                if (npa != null) {
                    adjust3rdPartySharing.addGranularOption(WestworldStringsNext.google_dma, WestworldStringsNext.npa, npa ? "1" : "0");
                }
            } else {
                Log.w(WestworldStringsNext.log_tag_westworldadjust, WestworldStringsNext.init_adjust_exception_missing + WestworldStringsNext.eea + " | " + WestworldStrings.ad_personalization + " | " + WestworldStrings.ad_user_data);
            }
        } else {
            Log.w(WestworldStringsNext.log_tag_westworldadjust, WestworldStringsNext.init_adjust_exception_missing + WestworldStringsNext.google_dma);
        }
        // Sent in every case, including when no option was added.
        Adjust.trackThirdPartySharing(adjust3rdPartySharing);
    }

    @Override
    public String getAttributionId() {
        return attributionId;
    }

    @Override
    public WestworldAttributionInfo getAttributionInfo() {
        // The fallback runs only while info is null and Adjust already has an attribution; after
        // it sets info, later calls return the cached value.
        if (info == null && Adjust.getAttribution() != null) {
            AdjustAttribution attribution = Adjust.getAttribution();
            attributionId = attribution.adid;
            // filler values, never read
            ArrayList<String> fillerWords = new ArrayList<>();
            fillerWords.add("skeleton");
            fillerWords.add("sumdiff");
            fillerWords.add("find");
            fillerWords.add("expect");
            fillerWords.add("hashdestroy");
            fillerWords.add("refined");
            fillerWords.size();
            WestworldAttributionInfo attributionInfo = null;
            try {
                attributionInfo = new WestworldAttributionInfo(
                        attribution.trackerToken,
                        attribution.trackerName,
                        attribution.network,
                        attribution.campaign,
                        attribution.adgroup,
                        attribution.creative,
                        attribution.adid,
                        attribution.fbInstallReferrer
                );
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            Log.d(logTag, WestworldStringsNext.get_attribution_info + gson.toJson(attributionInfo));
            // Saves through the activity field, which toggleActivity may have replaced since init.
            saveAttributionJson(activity, gson.toJson(attributionInfo));
            HashMap<String, Double> fillerScores = new HashMap<>();
            fillerScores.put("state", 44.0);
            fillerScores.put("satisfied", 221.0);
            fillerScores.put("receiver", 618.0);
            fillerScores.put("district", 751.0);
            fillerScores.size();
            info = attributionInfo;
        }
        // The base class returns info, which the branch above may have just filled.
        return super.getAttributionInfo();
    }

    @Override
    public String getAttributionType() {
        return WestworldStringsNext.adjust;
    }

    @Override
    public String getAttributionVersion() {
        return "0.0.9";
    }

    @Override
    public void onPause(Context context) {
        // Pause and resume are passed straight to Adjust; the Context argument is not used.
        Adjust.onPause();
    }

    @Override
    public void onResume(Context context) {
        Adjust.onResume();
    }

    @Override
    public void setGoogleDMA(HashMap<String, Object> googleDMA) {
        // Only stored here; the values take effect in the next applyGoogleDmaSharing call.
        this.googleDmaParams = googleDMA;
    }

    @Override
    public void toggleActivity(Activity activity) {
        // Affects later getAttributionInfo saves but not the listener registered in init.
        this.activity = activity;
    }
}
