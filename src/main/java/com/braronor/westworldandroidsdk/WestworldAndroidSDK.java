/*
 * Drives start-up and lifecycle for an SDK that bundles ad mediation, attribution, payment and
 * review modules. The static initializer finds those modules by reflection and holds them in
 * static fields. Start-up runs as a chain: an entry point decodes or parses the config,
 * initWithConfig stores it and moves state from 0 to 1, requestInit fetches the region flag and
 * client IP from the game server, and initUMP gathers consent. The package-private initSDK then
 * starts each module, and module callbacks call checkStart, which finishes start-up and sets state
 * to 2 once all four result strings are filled. Lifecycle, role-login and privacy methods act only
 * when state is 2, while the logging helpers pass straight to LogDispatcher.
 */
package com.braronor.westworldandroidsdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.ump.ConsentInformation;
import com.google.gson.Gson;
import com.braronor.base.WestworldUtils;
import com.braronor.base.WestworldConfig;
import com.braronor.base.WestworldCallback;
import com.braronor.base.WestworldStaticInfo;
import com.braronor.base.attribution.WestworldAttributionInfo;
import com.braronor.base.attribution.WestworldAttributionInterface;
import com.braronor.base.googlereview.WestworldGoogleReviewInterface;
import com.braronor.base.log.EventNames;
import com.braronor.base.log.LogDispatcher;
import com.braronor.base.userpayment.WestworldUserPaymentInterface;
import com.braronor.base.util.WestworldStrings;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.base.westworldsdkad.WestworldAdapterInterface;

import app.tracking.AdapterClassNames;
import app.tracking.AliyunLogger;
import app.tracking.AttributionBridge;
import app.tracking.AttributionClassNames;
import app.tracking.ChannelReader;
import app.tracking.DebugGeographyParser;
import app.tracking.FactoryLoader;
import app.tracking.HeartbeatHandler;
import app.tracking.PaymentClassNames;
import app.tracking.ReviewClassNames;

import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 總接口
 * 初始化
 * LogDispatcher的log上傳interface
 * 打logs
 * 控制生命周期
 * 獲取各種interface
 */

public class WestworldAndroidSDK {

    public static final String logTag = WestworldStrings.log_tag;
    public static Activity activity;
    public static WestworldConfig config;
    public static WestworldCallback callback;
    public static WestworldStaticInfo staticInfo;
    /**
     * Start-up phase: 0 means not started or reset after a failure, 1 means start-up is in
     * progress, and 2 means startAfterAllFinish has run. It is volatile so that a write on one
     * thread is seen by reads on another.
     */
    public static volatile int state = 0;
    public static Gson gson = new Gson();
    /**
     * Shared client for the init request, with connect, read and write timeouts of 10 seconds
     * each.
     */
    public static OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();

    /**
     * Bound to the main looper; requestInit uses it to move retries and consent work off OkHttp's
     * callback thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Filled by the static initializer and left null when no candidate class loads, so every use
     * below checks for null first.
     */
    public static WestworldAdapterInterface adapterInterface;
    public static WestworldUserPaymentInterface userPaymentInterface;
    public static WestworldGoogleReviewInterface googleReview;
    public static WestworldAttributionInterface attributionInterface;

    /**
     * Copied from the adapter in initAd before its init runs; both stay empty when no adapter was
     * found.
     */
    public static String mediationType = "";
    public static String mediationVersion = "";

    /**
     * Each result string stays empty while its step is pending; checkStart waits until all four
     * are non-empty, whether they hold a success text or a skip text.
     */
    public static String adInitResult = "";
    public static String paymentInitResult = "";
    public static String reviewInitResult = "";
    public static String initResult = "";

    /**
     * Set from the init response's data object in requestInit; it stays empty if that field is
     * missing or the request never succeeds.
     */
    public static String clientIp = "";
    /**
     * Filled by reflection in initWithConfig and sent with the game-start event; it stays empty if
     * the lookup fails.
     */
    public static String userAgent = "";

    /**
     * Caller-supplied listener for the privacy options form; westworldshowPrivacyOptionsForm
     * forwards status codes to it and hands it to ConsentManager.
     */
    public interface PrivacyFormCallback {
        void onSuccess();
        void onStatus(int status, String message);
    }




    static {
        // 通過反射來獲取adapterInterface
        for (String name : AdapterClassNames.adapterClassNames) {
            // The first name that loads, builds through its no-arg constructor and casts to the
            // interface wins, and the loop stops there. A cast failure happens after the "found"
            // log, so it still falls through to the next name.
            try {
                Class<?> clazz = Class.forName(name);
                Object instance = clazz.newInstance();
                Log.d(logTag, WestworldStrings.adapter_interface_found_class + name);
                adapterInterface = (WestworldAdapterInterface) instance;
                break;
            } catch (Exception e) {
                // do nothing
            }
        }
        // No candidate worked, so the ad interface stays null and initAd later records a skip
        // result.
        if (adapterInterface == null) {
            Log.e(logTag, WestworldStrings.adapter_interface_not_found);
        }

        System.out.println(529264.0);
        System.out.println(23628.0);

        String userPaymentClassName = PaymentClassNames.userPaymentClassName;
        // Unlike the ad and attribution lookups, only one class name is tried; on any failure the
        // payment interface stays null.
        try {
            Class<?> clazz = Class.forName(userPaymentClassName);
            Object instance = clazz.newInstance();
            Log.d(logTag, WestworldStrings.user_payment_factory_class_found + userPaymentClassName);
            userPaymentInterface = (WestworldUserPaymentInterface) instance;
        } catch (Exception e) {
            Log.i(logTag, WestworldStrings.user_payment_factory_class_not_found + PaymentClassNames.userPaymentClassName);
        }

        System.out.println(-14L);

        String googleReviewClassName = ReviewClassNames.googleReviewClassName;
        // A single class name is tried here too; if it fails, initGoogleReview records a skip
        // result.
        try {
            Class<?> clazz = Class.forName(googleReviewClassName);
            Object instance = clazz.newInstance();
            Log.d(logTag, WestworldStrings.google_review_class_found + googleReviewClassName);
            googleReview = (WestworldGoogleReviewInterface) instance;
        } catch (Exception e) {
            Log.i(logTag, WestworldStrings.google_review_class_not_found + googleReviewClassName);
        }

        // 通過反射來獲取attributionInterface
        for (String name : AttributionClassNames.attributionClassNames) {
            // Same first-match rule as the adapter loop, over the attribution candidates.
            try {
                Class<?> clazz = Class.forName(name);
                Object instance = clazz.newInstance();
                Log.d(logTag, WestworldStrings.attribution_interface_found_class + name);
                attributionInterface = (WestworldAttributionInterface) instance;
                break;
            } catch (Exception e) {
                // do nothing
            }
        }
        if (attributionInterface == null) {
            Log.e(logTag, WestworldStrings.attribution_interface_not_found);
        }
    }




    /**
     * Attribution starts first so the consent-derived DMA flags reach it before its init. The ad,
     * review and payment steps then fill their result strings, either at once or from a later
     * callback. Attribution sets no result, so checkStart never waits for it.
     */
    static void initSDK() {
        try {
            initAttribution();
            initAd();
            initGoogleReview();
            initUserPayment();

            FactoryLoader.initFactories(activity, config, staticInfo);

            // This is set only after every module has been started. A checkStart triggered by a
            // module callback during the calls above therefore cannot pass yet.
            initResult = WestworldStrings.ok;

            AttributionBridge.InstanceHolder.instance.reportAttribution(activity);

            // Covers the case where the ad and payment results were already filled, synchronously
            // or by skips. In that case no later callback would call checkStart again.
            checkStart();
            Log.i(logTag, WestworldStrings.init_with_config_end);
        } catch (Exception e) {
            Log.d(logTag, WestworldStrings.catch_unknown_exception, e);
            callback.callback(false, WestworldStrings.sdk_start_error + e.getMessage());
        }
    }




    /**
     * Stores the region flag on ConsentManager before showing consent. showConsent reads
     * ConsentManager state, so this order matters.
     */
    private static void initUMP(boolean isEeaUser) {
        ConsentManager.instance.isEeaUser = isEeaUser;
        ConsentManager.showConsent(activity, new ConsentManager.ConsentCallback() {
            @Override
            public void onError(int status, String message) {
                String errorMessage = String.format(WestworldStrings.format_d_s, status, message);
                Log.e(logTag, errorMessage);

                if (callback != null) {
                    callback.callback(false, errorMessage);
                }
            }

            @Override
            public void onStatus(int status, String message) {
                Log.i(logTag, String.format("google ump status - %d:%s - %s:%s", status, message, WestworldStrings.ump_upload, statusToString(status)));
                westworldlog(WestworldStrings.ump_upload, new HashMap<String, String>() {
                    {
                        put(WestworldStrings.status, statusToString(status));
                        put(WestworldStrings.message, message);
                    }
                });
            }
        });
    }




    /**
     * Runs once checkStart finds every result filled. It logs the full config with version and
     * result details, then sends the game-start event.
     */
    private static void startAfterAllFinish() {
        Log.d(logTag, WestworldStrings.init_with_config + gson.toJson(config) + WestworldStrings.version + "0.0.9" + WestworldStrings.base + WestworldUtils.westworldgetBaseVersion() + WestworldStrings.mediation + adInitResult + WestworldStrings.payment + paymentInitResult + WestworldStrings.review + reviewInitResult + WestworldStrings.westworld_static_info + staticInfo.toJson());

        // The game-start event carries device and network facts from staticInfo, SDK and module
        // versions, channel and adtag, the user agent, and the whole config. Attribution fields
        // are added only when an attribution module exists.
        LogDispatcher.westworldlog(EventNames.westworldGAME_START, new HashMap<String, String>() {
            {
                put(WestworldStrings.model, staticInfo.model);
                put(WestworldStrings.band, staticInfo.band);
                put(WestworldStrings.network, staticInfo.network);
                put(WestworldStrings.is_vpn, Integer.toString(staticInfo.isVpn));
                put(WestworldStrings.is_proxy, Integer.toString(staticInfo.isProxy));

                put(WestworldStrings.version_key, WestworldStrings.native_version + "0.0.9");
                put(WestworldStrings.debug, Boolean.toString(config.debug));

                if (attributionInterface != null) {
                    put(WestworldStrings.attr_name, westworldgetAttrInstance().getAttributionType());
                    put(WestworldStrings.attr_version, westworldgetAttrInstance().getAttributionVersion());
                }
                put(WestworldStrings.base_version, WestworldUtils.westworldgetBaseVersion());
                put(WestworldStrings.mediation_type, mediationType);
                put(WestworldStrings.mediation_version, mediationVersion);
                put(WestworldStrings.channel, config.androidRychannel);
                put(WestworldStrings.adtag, config.adtag);

                put(WestworldStrings.ua, userAgent);

                // The config is sent as Base64 of its Gson JSON. Base64.DEFAULT wraps long output
                // across lines, which the receiver has to tolerate.
                String json = gson.toJson(config);
                String b64 = Base64.encodeToString(json.getBytes(), Base64.DEFAULT);
                put(WestworldStrings.start_config, b64);
            }
        });

        // The heartbeat starts only after the game-start event has been queued.
        HeartbeatHandler.instance.restart();

        if (attributionInterface != null) {
            attributionInterface.getAttributionInfo();
        }

        // State is set to 2 just before the success callback, so the app can call any state-gated
        // method from inside that callback.
        state = 2;
        callback.callback(true, WestworldStrings.sdk_start);
    }




    /**
     * Returns false before start-up completes. It returns true only if consent information exists,
     * the user was treated as EEA, and the UMP SDK reports privacy options as REQUIRED.
     */
    public static boolean westworldisPrivacyOptionsRequired() {
        if (state != 2) {
            Log.e(logTag, WestworldStrings.must_be_initialized_first);
            return false;
        }

        ConsentManager cm = ConsentManager.instance;
        ConsentInformation ci = cm.consentInformation;
        return (ci != null
                && cm.isEeaUser
                && (ci.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED));
    }




    /**
     * Pauses each loaded module and stops the heartbeat. The pause is skipped entirely unless
     * start-up finished.
     */
    public static void westworldonPause(Context context) {
        if (state == 2) { // 初始化成功才需要调用
            if (adapterInterface != null) {
                adapterInterface.onPause(context);
            }
            if (attributionInterface != null) {
                attributionInterface.onPause(context);
            }
            if (userPaymentInterface != null) {
                userPaymentInterface.onPause(context);
            }

            HeartbeatHandler instance = HeartbeatHandler.instance;

            // Drops any queued message with what 19 on the heartbeat handler, so nothing from it
            // fires while paused.
            instance.removeMessages(19);

            // Stores what was left of the heartbeat interval. For example, with delayMillis 60000
            // and 20000 ms since the last beat, delayMillis becomes 40000.
            long heartbeatDuration = System.currentTimeMillis() - instance.lastBeatTime;
            instance.delayMillis -= heartbeatDuration;
            Log.d(logTag, String.format(WestworldStrings.heartbeat_on_stop, heartbeatDuration, instance.delayMillis));
        }
    }




    /**
     * Mirror of westworldonPause: resumes each loaded module and restarts the heartbeat. It does
     * nothing before start-up completes.
     */
    public static void westworldonResume(Context context) {
        if (state == 2) { // 初始化成功才需要调用
            if (adapterInterface != null) {
                adapterInterface.onResume(context);
            }
            if (attributionInterface != null) {
                attributionInterface.onResume(context);
            }
            if (userPaymentInterface != null) {
                userPaymentInterface.onResume(context);
            }
            // restart is called after delayMillis was reduced in westworldonPause.
            HeartbeatHandler.instance.restart();
        }
    }




    /**
     * Maps 1 to EEA and 2 to not-EEA for consent testing. Any other value, including 0, selects
     * the disabled setting.
     */
    public static void westworldsetDebugGeography(int geography) {
        int geographyValue = DebugGeographyParser.parseDebugGeography(WestworldStrings.ump_debug_geography_disabled);
        switch (geography) {
            case 1:
                geographyValue = DebugGeographyParser.parseDebugGeography(WestworldStrings.ump_debug_geography_eea);
                break;
            case 2:
                geographyValue = DebugGeographyParser.parseDebugGeography(WestworldStrings.ump_debug_geography_not_eea);
                break;
            default:
                break;
        }

        // Only stores the parsed value on ConsentManager; nothing here reapplies consent.
        ConsentManager.instance.debugGeography = geographyValue;
    }




    /**
     * 检查所有异步初始化完成，成功或失败都行
     */
    private static void checkStart() {
        Log.i(logTag, String.format(WestworldStrings.check_start, adInitResult, paymentInitResult, reviewInitResult, initResult));
        // For example, the ad result may arrive from its callback after initSDK set initResult.
        // The check that runs from that callback sees all four filled and starts, while earlier
        // checks fell through.
        if (!adInitResult.isEmpty()
                && !paymentInitResult.isEmpty()
                && !reviewInitResult.isEmpty()
                && !initResult.isEmpty()) {
            startAfterAllFinish();
        }
    }




    public static String getClientIp() {
        return clientIp;
    }




    /**
     * With an adapter present, the ad result is filled only from the adapter's callback, and that
     * callback calls checkStart again. Without one, the skip text is set at once.
     */
    private static void initAd() {
        Log.d(logTag, WestworldStrings.adapter_interface_init);
        if (adapterInterface != null) {
            mediationType = adapterInterface.getMediationType();
            mediationVersion = adapterInterface.getMediationVersion();

            // The result text combines mediation type, status and message, for example a status of
            // 0 and a message "ok" appended after " start ".
            adapterInterface.init(activity, config, (status, message) -> {
                adInitResult = WestworldStrings.adapter_interface + mediationType + " start " + status + " " + message;

                checkStart();
            });
        } else {
            adInitResult = WestworldStrings.adapter_interface_skip;
        }
    }




    /**
     * Turns the consent JSON from ConsentManager into Google DMA flags and hands them to the
     * attribution module before calling its init. Any parse or module exception is logged, and in
     * that case the module's init may not run.
     */
    private static void initAttribution() {
        if (attributionInterface != null) {
            String consentJson = ConsentManager.getConsentJson();
            Log.i(logTag, WestworldStrings.init_sdk + consentJson);

            try {
                JSONObject jsonObject = new JSONObject(consentJson);

                //true=eea, false=not eea
                boolean is_eea = jsonObject.optBoolean(WestworldStrings.is_european, true);

                // Both ad flags default to false when their keys are missing.
                boolean google_ad = jsonObject.optBoolean(WestworldStrings.can_show_google_ads, false);
                boolean personalized_ads = jsonObject.optBoolean(WestworldStrings.can_show_personalized_google_ads, false);

                // An EEA user with google_ad true and personalized_ads false gets
                // ad_personalization false and ad_user_data true. A non-EEA user gets true for
                // both, whatever the flags say.
                HashMap<String, Object> setMap = new HashMap<>();
                setMap.put(WestworldStringsNext.eea, is_eea);
                setMap.put(WestworldStrings.ad_personalization, is_eea ? personalized_ads : true);
                setMap.put(WestworldStrings.ad_user_data, is_eea ? (google_ad || personalized_ads) : true);

                attributionInterface.setGoogleDMA(setMap);
                attributionInterface.init(activity, staticInfo, config);

            } catch (Exception e) {
                Log.e(logTag, WestworldStrings.init_sdk_error, e);
            }
        }
    }




    /**
     * Review needs no async start, so its result is fixed here: a success text if the class
     * loaded, otherwise the skip text.
     */
    private static void initGoogleReview() {
        reviewInitResult = (googleReview != null) ? WestworldStrings.westworld_google_review_interface_start_success : WestworldStrings.adapter_interface_skip;
        checkStart();
    }




    /**
     * Same pattern as initAd: the payment result is set in the module's callback, which then calls
     * checkStart, or set to the skip text at once when no module loaded.
     */
    private static void initUserPayment() {
        if (userPaymentInterface != null) {
            userPaymentInterface.init(activity, staticInfo, config, (status, message) -> {
                paymentInitResult = WestworldStrings.user_payment_interface_start + status + " " + message;
                checkStart();
            });
        } else {
            paymentInitResult = WestworldStrings.adapter_interface_skip;
        }
    }



    
    /**
     * A call during start-up fails with a skip message. A call after start-up reports success
     * without redoing anything.
     */
    private static void initWithConfig(Activity activity, WestworldConfig config, WestworldCallback callback) {
        try {
            if (state == 1) {
                String message = WestworldStrings.sdk_initing_skip;
                Log.d(logTag, message);
                callback.callback(false, message);
                return;
            } else if (state == 2) {
                String message = WestworldStrings.sdk_has_init_skip;
                Log.d(logTag, message);
                callback.callback(true, message);
                return;
            }
            // State is set before any slow work so that a second call arriving meanwhile takes the
            // skip branch above.
            state = 1;
            WestworldAndroidSDK.activity = activity;
            try {
                // A channel equal to the freeze constant forces debug on in the config being
                // stored. A read failure is only logged and start-up continues.
                String channel = ChannelReader.getChannel(activity.getApplicationContext());
                if (!TextUtils.isEmpty(channel) && WestworldStrings.freeze.equals(channel)) {
                    config.debug = true;
                }
            } catch (Exception e) {
                Log.w(logTag, WestworldStrings.check_walle_error, e);
            }
            WestworldAndroidSDK.config = config;
            WestworldAndroidSDK.callback = callback;
            // staticInfo is built from the stored activity and the config's game name, and the
            // logger and modules use it later.
            staticInfo = new WestworldStaticInfo(WestworldAndroidSDK.activity, config.gameName);

            try {
                // Looks up a static method by class and method name, taking a Context. Invoking it
                // with a null receiver calls it statically; any failure leaves userAgent empty.
                Class<?> webSettings = Class.forName(WestworldStrings.websettings_class);
                Method getDefaultUserAgentMethod = webSettings.getDeclaredMethod(WestworldStrings.get_default_user_agent_method, Context.class);
                Object ua = getDefaultUserAgentMethod.invoke(null, WestworldAndroidSDK.activity.getApplicationContext());
                userAgent = String.valueOf(ua);
            } catch (Exception e) {
                Log.d(logTag, WestworldStrings.catch_unknown_exception, e);
            }

            // The uploader is installed before the init request, so consent status events logged
            // in initUMP have somewhere to go.
            LogDispatcher.westworldsetUploader(new AliyunLogger(WestworldAndroidSDK.activity, staticInfo, WestworldAndroidSDK.config));

            // Starts with 3 tries; the rest of start-up continues from the request's callbacks.
            requestInit(3);
        } catch (Exception e) {
            Log.d(logTag, WestworldStrings.catch_unknown_exception, e);
            // Resets state so the app can call init again after a synchronous failure.
            state = 0;
            callback.callback(false, WestworldStrings.sdk_start_error + e.getMessage());
        }
    }




    /**
     * Retries count down from the 3 passed by initWithConfig. Failures, non-2xx responses and
     * bodies without a data object retry at once on the main handler with no backoff. When retries
     * reach 0, consent is gathered as if the user were in the EEA.
     */
    private static void requestInit(int retries) {
        Log.d(logTag, String.format(WestworldStrings.request_init_retry, retries));
        // Counting from 3, up to three requests are sent. A fourth call with 0 skips the network
        // and starts consent on the main thread as an EEA user.
        if (retries <= 0) {
            runOnUiThread(() -> {
                Log.w(logTag, WestworldStrings.request_init_failed);
                initUMP(true);
            });
            return;
        }

        // The URL is built from the config's game host and the init API path through a format
        // constant.
        String url = String.format(WestworldStrings.https_format, config.gameUrl, WestworldStrings.api_init);
        Request request = new Request.Builder().url(url).build();
        httpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(logTag, WestworldStrings.request_init_failure, e);
                // postDelayed with delay 0 moves the retry onto the main thread instead of
                // recursing on OkHttp's thread.
                mainHandler.postDelayed(() -> requestInit(retries - 1), 0);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body is trimmed and stripped by the newline pattern constant before JSON
                    // parsing. string() reads the body and closes it.
                    String json = response.body().string().trim().replaceAll(WestworldStrings.new_line_tab_carriage, "");
                    Log.i(logTag, WestworldStrings.init + json);
                    JSONObject localJsonObject = null;
                    try {
                        localJsonObject = new JSONObject(json);
                    } catch (JSONException e) {
                        Log.e(logTag, WestworldStrings.request_init_response, e);
                    }

                    // Consent gathering continues only when the body parses as JSON and has a data
                    // object; otherwise the request is retried. A missing is_european flag is read
                    // as true, and a missing ip leaves clientIp empty.
                    JSONObject dataObject = localJsonObject == null ? null : localJsonObject.optJSONObject(WestworldStrings.data);
                    if (dataObject != null) {
                        boolean isReqEeaUser = dataObject.optBoolean(WestworldStrings.is_european, true);
                        clientIp = dataObject.optString(WestworldStrings.ip, "");
                        // OkHttp calls back on a worker thread, so consent starts through
                        // runOnUiThread on the main thread.
                        runOnUiThread(() -> initUMP(isReqEeaUser));
                    } else {
                        mainHandler.postDelayed(() -> requestInit(retries - 1), 0);
                    }

                } else {
                    // A failed response is closed here because its body is never read.
                    response.close();
                    mainHandler.postDelayed(() -> requestInit(retries - 1), 0);
                }
            }
        });
    }




    /**
     * Runs the task inline when already on the main thread and posts it otherwise. Callers
     * therefore cannot assume it runs later.
     */
    private static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }




    /**
     * Turns consent status codes 0 to 3 into label constants for logs; any other code gets the
     * unknown label.
     */
    private static String statusToString(int status) {
        switch (status) {
            case 0:
                return WestworldStrings.no_pop;
            case 1:
                return WestworldStrings.pop_and_true;
            case 2:
                return WestworldStrings.pop_and_false;
            case 3:
                return WestworldStrings.pop_not_eea;
            default:
                return WestworldStrings.unknown;
        }
    }




    /**
     * 必须初始化完成后调用，用户登录后
     */
    public static void westworldUploadRoleLogin(final String serverId, final String serverName, final String roleId, final String roleName) {
        // Uses a non-short-circuit &, so activity is also checked when state is not 2. Both must
        // hold before anything is stored or sent.
        if (state == 2 & activity != null) {
            // The four role values go into default shared preferences under keys built from logTag
            // plus a fixed suffix. apply writes them asynchronously.
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
            prefs.edit()
                    .putString(String.format(WestworldStringsNext.log_Double_s, logTag, WestworldStringsNext.log_serverId), serverId)
                    .putString(String.format(WestworldStringsNext.log_Double_s, logTag, WestworldStringsNext.log_serverName), serverName)
                    .putString(String.format(WestworldStringsNext.log_Double_s, logTag, WestworldStringsNext.log_roleId), roleId)
                    .putString(String.format(WestworldStringsNext.log_Double_s, logTag, WestworldStringsNext.log_roleName), roleName)
                    .apply();

            // With attribution info ready, its tracker fields go to the payment module at once. If
            // the info is null, a handler waits for a later update instead. Nothing is sent when
            // the attribution module is missing.
            if (attributionInterface != null) {
                WestworldAttributionInfo attributionInfo = attributionInterface.getAttributionInfo();
                if (attributionInfo != null) {
                    if (userPaymentInterface != null) {
                        userPaymentInterface.roleLoginAsync(serverId, serverName, roleId, roleName, new HashMap<String, String>() {
                            {
                                put(WestworldStringsNext.log_trackerToken, attributionInfo.trackerToken);
                                put(WestworldStringsNext.log_trackerName, attributionInfo.trackerName);
                                put(WestworldStrings.network, attributionInfo.network);
                                put(WestworldStrings.campaign, attributionInfo.campaign);
                                put(WestworldStrings.adgroup, attributionInfo.adgroup);
                            }
                        });
                    }
                } else {
                    // The handler runs on the main looper. The captured role values are kept until
                    // attribution reports back.
                    attributionInterface.westworldregisterAttributionChangeHandler(new Handler(Looper.getMainLooper()) {
                        @Override
                        public void handleMessage(@NonNull Message msg) {
                            try {
                                // Only messages with what 0 are treated as carrying attribution
                                // info in obj.
                                if (msg.what == 0) {
                                    WestworldAttributionInfo info = (WestworldAttributionInfo) msg.obj;
                                    userPaymentInterface.roleLoginAsync(serverId, serverName, roleId, roleName, new HashMap<String, String>() {
                                        {
                                            put(WestworldStringsNext.log_trackerToken, info.trackerToken);
                                            put(WestworldStringsNext.log_trackerName, info.trackerName);
                                            put(WestworldStrings.network, info.network);
                                            put(WestworldStrings.campaign, info.campaign);
                                            put(WestworldStrings.adgroup, info.adgroup);
                                        }
                                    });
                                }
                            } catch (Exception ignored) {
                            }
                            // Any exception from the cast or the payment call is swallowed above,
                            // so the message still reaches the base handler.
                            super.handleMessage(msg);
                        }
                    });
                }
            }
        }
    }




    //------------------------------------ public -----------------------------------


    public static WestworldAdapterInterface westworldgetAdInstance() {
        // Getters hand out the module found by reflection, which may be null.
        return adapterInterface;
    }




    public static WestworldAttributionInterface westworldgetAttrInstance() {
        return attributionInterface;
    }




    public static WestworldGoogleReviewInterface westworldgetGoogleReviewInstance() {
        return googleReview;
    }




    public static String westworldgetUMPParameters() {
        // Before start-up finishes, a fixed default parameter string is returned instead of live
        // consent data.
        if (state != 2) {
            Log.e(logTag, WestworldStrings.must_be_initialized_first);
            return WestworldStrings.ump_parameters;
        }

        return ConsentManager.getConsentJson();
    }




    public static WestworldUserPaymentInterface westworldgetUserPaymentInterface() {
        return userPaymentInterface;
    }




    public static WestworldStaticInfo westworldgetWestworldStaticInfo() {
        return staticInfo;
    }




    /**
     * Returns whatever LogDispatcher returns for the event.
     */
    public static boolean westworldlog(String key, Map<String, String> map) {
        return LogDispatcher.westworldlog(key, map);
    }




    public static void westworldlogPaySuccess(String store, String transactionId, String productId, Date purchaseDate, double price, String priceString, String currency) {
        // A new formatter is made on each call, and it formats the purchase time in the GMT zone.
        SimpleDateFormat isoFormat = new SimpleDateFormat(WestworldStrings.date_format);
        isoFormat.setTimeZone(TimeZone.getTimeZone(WestworldStrings.gmt));
        westworldlog(WestworldStrings.pay_success, new HashMap<String, String>() {
            {
                put(WestworldStrings.store, store);
                put(WestworldStrings.transaction_id, transactionId);
                put(WestworldStrings.product_id, productId);
                put(WestworldStrings.purchase_date, isoFormat.format(purchaseDate));
                put(WestworldStrings.currency, currency);
                put(WestworldStrings.price_string, priceString);
                // The price goes out as Double.toString text, so 4.99 becomes "4.99" next to the
                // store's own price string.
                put(WestworldStrings.price, Double.toString(price));
            }
        });
    }




    /**
     * 初始化入口
     *
     * @param activity MainActivity
     * @param config   加密过的配置字符串
     * @param callback 回调
     */
    public static void braronorInit(Activity activity, String config, WestworldCallback callback) {
        // Yields null when config is empty or when decryption gives an empty result. Otherwise it
        // holds the decrypted text, assigned inside the condition.
        String decryptConfig = (TextUtils.isEmpty(config))
                || (TextUtils.isEmpty(decryptConfig = WestworldUtils.westworlddecodeAESToString(config, WestworldStrings.westworld_decrypt_key))) ? null : decryptConfig;
        // A bad or missing config fails at once through the callback and never touches state.
        if (TextUtils.isEmpty(decryptConfig)) {
            callback.callback(false, WestworldStrings.error_config);
        } else {
            braronorInitWithString(activity, decryptConfig, callback);
        }
    }




    /**
     * 初始化入口 json版
     *
     * @param activity MainActivity
     * @param config   没有加密的json字符串
     * @param callback 回调
     */
    public static void braronorInitWithString(Activity activity, String config, WestworldCallback callback) {
        try {
            // Gson exceptions from malformed JSON are caught below and reported through the
            // callback.
            WestworldConfig startConfig = gson.fromJson(config, WestworldConfig.class);
            initWithConfig(activity, startConfig, callback);
        } catch (Exception e) {
            Log.d(logTag, WestworldStrings.resolve_error, e);
            callback.callback(false, WestworldStrings.resolve_error + e.getMessage());
        }
    }




    public static void westworldshowPrivacyOptionsForm(PrivacyFormCallback callback) {
        // Needs finished start-up and a stored activity. Each failed check only logs and returns,
        // without calling the callback.
        if (state != 2) {
            Log.e(logTag, WestworldStrings.must_be_initialized_first);
            return;
        }

        if (activity == null) {
            Log.e(logTag, WestworldStrings.show_privacy_options_form_failed);
            return;
        }

        ConsentManager.showPrivacyOptions(activity, new ConsentManager.PrivacyOptionsCallback() {
            @Override
            public void onStatus(int status, String message) {
                 // The callback argument may be null, so status is forwarded only when one was
                 // given.
                 if (callback != null) {
                     callback.onStatus(status, message);
                 }
            }

            @Override
            public PrivacyFormCallback listener() {
                // Gives ConsentManager the caller's listener, possibly null.
                return callback;
            }
        });
    }




    public static void westworldtoggleActivity(Activity activity) {
        // Passing the same activity is a no-op. Otherwise the new activity is stored and forwarded
        // to every loaded module, whatever the state.
        if (activity == WestworldAndroidSDK.activity) {
            return;
        }
        WestworldAndroidSDK.activity = activity;
        if (adapterInterface != null) {
            adapterInterface.toggleActivity(activity);
        }
        if (attributionInterface != null) {
            attributionInterface.toggleActivity(activity);
        }
        if (userPaymentInterface != null) {
            userPaymentInterface.toggleActivity(activity);
        }
    }




    /**
     * 进入游戏时调用
     *
     * @param serverId   角色拥有者的游戏服区Id。
     * @param serverName 角色拥有者的游戏服区名。
     * @param roleId     角色Id。
     * @param roleName   角色昵称。
     */
    public static void westworlduploadIntoGame(final String serverId, final String serverName, final String roleId, final String roleName) {
        // Each null argument is sent as an empty string. The event is logged regardless of
        // start-up state.
        westworldlog(WestworldStrings.client_into_game, new HashMap<String, String>() {
            {
                put(WestworldStrings.server_id, Objects.toString(serverId, ""));
                put(WestworldStrings.server_name, Objects.toString(serverName, ""));
                put(WestworldStrings.role_id, Objects.toString(roleId, ""));
                put(WestworldStrings.role_name, Objects.toString(roleName, ""));
            }
        });
    }
}
