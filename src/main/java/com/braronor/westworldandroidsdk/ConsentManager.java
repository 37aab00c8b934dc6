/*
 * Runs Google's UMP consent flow and reads the IAB TCF consent strings stored in default
 * SharedPreferences. showConsent records the Activity and callback on the shared singleton and
 * starts gatherConsent on the UI thread. Non-EEA users go straight to SDK init; for others,
 * consent info is requested and the form is shown when one is available. The non-EEA,
 * update-failure and no-form paths call initSdkOnce, and so does a dismissed form that allows ad
 * requests; an AtomicBoolean limits this to one WestworldAndroidSDK.initSDK call. Purpose and
 * vendor checks read the TCF strings position by position, and getConsentJson bundles them with
 * every stored TCF preference.
 */
package com.braronor.westworldandroidsdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.gson.JsonObject;
import com.braronor.base.util.WestworldStrings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * UMP consent flow and IAB TCF consent checks.
 */
public class ConsentManager {
    public static final String umpTag = WestworldStrings.ump_tag;
    public static final String firstRunKey = WestworldStrings.is_first_run;

    /**
     * Taken from InstanceHolder, so the single instance is created when the class loads; every
     * static method below works on it.
     */
    @SuppressLint("StaticFieldLeak")
    public static ConsentManager instance = InstanceHolder.instance;

    /**
     * Listener for the consent flow result.
     */
    public interface ConsentCallback {
        void onError(int status, String message);

        /**
         * Status values used in this class: 0 for failures and an unavailable form, 1 when Google
         * ads may be shown, 2 when ads can be requested but the Google checks fail, 3 for non-EEA
         * users.
         */
        void onStatus(int status, String message);
    }

    /**
     * Listener for the privacy options form result.
     */
    public interface PrivacyOptionsCallback {
        void onStatus(int status, String message);

        WestworldAndroidSDK.PrivacyFormCallback listener();
    }

    public ConsentInformation consentInformation;
    /**
     * Defaults to false and is never set in this class; while false, gatherConsent skips the UMP
     * request entirely.
     */
    public boolean isEeaUser;
    public ConsentCallback callback;
    public PrivacyOptionsCallback privacyCallback;
    public Activity activity;

    /**
     * Set by the first initSdkOnce call and never cleared, so initialization can be attempted only
     * once per process.
     */
    public final AtomicBoolean initCalled = new AtomicBoolean(false);

    public final ArrayList<String> testDeviceIds = new ArrayList<>();
    /**
     * 1: no debug geography, 2: debug as EEA, 3: debug as outside EEA
     */
    public int debugGeography = 1;

    /**
     * On a form error it reports status 0 and then onError, and it does not start the SDK. Without
     * an error, the status depends on canRequestAds and the Google purpose checks.
     */
    public static void onConsentFormDismissed(FormError formError) {
        if (formError != null) {
            String unformattedTitle = WestworldStrings.consent_show_failed;
            String result = String.format(unformattedTitle, formError.getErrorCode(), formError.getMessage());
            Log.e(umpTag, result);
            if(instance.callback != null) {
                instance.callback.onStatus(0, result);
                instance.callback.onError(formError.getErrorCode(), formError.getMessage());
            }
        } else {
            if (instance.consentInformation.canRequestAds()) {

                if(instance.callback != null) {
                    if (instance.canShowPersonalizedGoogleAds() || instance.canShowGoogleAds()) {
                        instance.callback.onStatus(1, WestworldStrings.success);
                    } else {
                        instance.callback.onStatus(2, WestworldStrings.success);
                    }
                    Log.i(WestworldAndroidSDK.logTag, WestworldStrings.ump_gather_success);
                }


            } else {
                Log.w(umpTag, WestworldStrings.ump_gather_success_but_not_can_request_ads);
                if(instance.callback != null) {
                    instance.callback.onStatus(2, WestworldStrings.ump_gather_success_but_not_can_request_ads);
                }
            }

            // The SDK starts from this path only when ads can be requested; otherwise
            // initialization waits for another trigger.
            if (instance.consentInformation != null && instance.consentInformation.canRequestAds()) {
                initSdkOnce();
            }

        }
    }

    public static void onConsentInfoUpdateFailed(FormError formError) {
        String unformattedTitle = WestworldStrings.consent_update_failed;
        String result = String.format(unformattedTitle, formError.getErrorCode(), formError.getMessage());
        Log.w(umpTag, result);
        if(instance.callback != null) {
            instance.callback.onStatus(0, result);
            instance.callback.onError(formError.getErrorCode(), formError.getMessage());
        }
        // The SDK is still initialised after a failed update, so the app keeps working without
        // fresh consent info.
        initSdkOnce();
    }

    public static void initSdkOnce() {
        // getAndSet lets only the first caller through, even across threads. The flag is set even
        // when callback is null, so in that case initSDK is never called, and a later call with a
        // callback also returns here.
        if (instance.initCalled.getAndSet(true)) {
            return;
        }
        if (instance.callback != null) {
            WestworldAndroidSDK.initSDK();
        }
    }

    public final Boolean gdprApplies() {
        try {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            // A missing key reads as 0 and gives false. Any exception, such as a value stored
            // under another type, gives null, which callers treat as false through
            // Boolean.TRUE.equals.
            int isEu = preferences.getInt(WestworldStrings.iab_tcf_gdpr_applies, 0);
            // filler values, never read
            Map<String, Float> fillerWeights = new HashMap<>();
            fillerWeights.put("sunrast", 93.0f);
            fillerWeights.put("isreadonly", 832.0f);
            fillerWeights.put("subjects", 215.0f);
            fillerWeights.put("specifier", 291.0f);
            fillerWeights.size();
            return isEu == 1;
        } catch (Exception ignore) {
        }
        return null;
    }

    public final Boolean canShowPersonalizedGoogleAds() {
        // The personalized check adds purposes 3 and 4 to the five ids used by canShowGoogleAds.
        return hasGoogleConsent(Arrays.asList(1, 2, 3, 4, 7, 9, 10)); // full personal ad
    }

    public final Boolean canShowGoogleAds() {
        return hasGoogleConsent(Arrays.asList(1, 2, 7, 9, 10)); // ads without personalization
    }

    public final Boolean hasGoogleConsent(List<Integer> should_consent_purpose_ids) {
        try {
            SharedPreferences userInfo = PreferenceManager.getDefaultSharedPreferences(this.activity);
            // filler values, never read
            List<Boolean> purposes = new ArrayList<>();
            purposes.add(true);
            purposes.add(false);
            purposes.add(true);
            purposes.add(false);
            purposes.size();
            String vPurposeConsent = userInfo.getString(WestworldStrings.iab_tcf_purpose_consents, "");
            Map<String, String> fillerWords = new HashMap<>();
            fillerWords.put("providers", "trilinear");
            fillerWords.put("slashing", "symbolic");
            fillerWords.put("ybyr", "paints");
            fillerWords.put("unspill", "moof");
            fillerWords.put("xmpeg", "copyxn");
            fillerWords.size();
            String vVendorConsent = userInfo.getString(WestworldStrings.iab_tcf_vendor_consents, "");
            String vVendorLI = userInfo.getString(WestworldStrings.iab_tcf_vendor_li, "");
            String vPurposeLI = userInfo.getString(WestworldStrings.iab_tcf_purpose_li, "");
            Map<String, Boolean> fillerFlags = new HashMap<>();
            fillerFlags.put("lame", false);
            fillerFlags.put("gfint", false);
            fillerFlags.put("treat", true);
            fillerFlags.size();


            // Position 755 of the vendor consent and vendor legitimate-interest strings is read
            // once and applied to every purpose.
            boolean dfpConsent = this.hasConsentAt(vVendorConsent, 755);
            boolean dfpLiValue = this.hasConsentAt(vVendorLI, 755);
            // Every purpose bit and the vendor consent bit must be 1. The loop then accepts a
            // purpose if it has a legitimate-interest bit and the vendor LI bit, or its consent
            // bit and the vendor consent bit. Example: a purpose string "1111111111" with vendor
            // bit 1 passes for ids 1,2,7,9,10.
            boolean hasPurposeConsents = this.hasAllConsent(should_consent_purpose_ids, vPurposeConsent, dfpConsent);
            boolean result;
            if (hasPurposeConsents) {
                result = true;
                for (Integer purposeId : should_consent_purpose_ids) {
                    boolean hasLiValue = this.hasConsentAt(vPurposeLI, purposeId);

                    if (hasLiValue && dfpLiValue || this.hasConsentAt(vPurposeConsent, purposeId) && dfpConsent) {
                        continue;
                    } else {
                        result = false;
                        break;
                    }
                }
            } else {
                result = false;
            }
            return result;
        } catch (Exception e) {
            return null;
        }

    }

    public final boolean hasConsentAt(String consent, int vendor_id) {
        // Positions are 1-based, and ids must be at least 1. Example: consent "1011" with id 3
        // reads substring(2,3) = "1" and returns true; id 5 fails the length check and returns
        // false.
        return consent.length() >= vendor_id && "1".equals(consent.substring(vendor_id - 1, vendor_id));
    }

    /**
     * Stops at the first missing purpose. An empty list passes the loop, so the result equals
     * dfpConsent.
     */
    public final boolean hasAllConsent(List<Integer> purposeIds, String str, boolean dfpConsent) {
        boolean allConsented = true;
        for (Integer purposeId : purposeIds) {
            if (!this.hasConsentAt(str, purposeId)) {
                allConsented = false;
                break;
            }
        }
        return allConsented && dfpConsent;
    }

    public static void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params) {
        // Both UMP callbacks route back into this class: success to onConsentInfoUpdated and
        // failure to onConsentInfoUpdateFailed.
        instance.consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                () -> onConsentInfoUpdated(activity),
                ConsentManager::onConsentInfoUpdateFailed);
    }

    public static void onConsentInfoUpdated(Activity activity) {
        // With a form available, initialization waits for its dismissal; otherwise status 0 is
        // reported and the SDK starts at once.
        if (instance.consentInformation.isConsentFormAvailable()) {
            loadAndShowConsentForm(activity);
        }else {
            String str = WestworldStrings.consent_form_non_available;
            Log.w(umpTag, str);
            if(instance.callback != null){
                instance.callback.onStatus(0, str);
            }

            initSdkOnce();
        }
    }

    public static void gatherConsent(ConsentCallback callback, Activity activity) {
        // Reports status 3 on the callback passed in, not on instance.callback, and starts the SDK
        // without any UMP request.
        if (!ConsentManager.instance.isEeaUser ) {
            Log.w(umpTag, WestworldStrings.non_eea);
            callback.onStatus(3, WestworldStrings.non_eea);

            initSdkOnce(); // no need for prompt
            return;
        }

        boolean isFirstRun = false;

        // The first-run marker lives in default preferences read through instance.activity, which
        // showConsent sets before scheduling this call.
        SharedPreferences defaultSharedPreference = PreferenceManager.getDefaultSharedPreferences(instance.activity);
        if (!defaultSharedPreference.contains(ConsentManager.firstRunKey)) {
            isFirstRun = true;
            defaultSharedPreference.edit().putInt(ConsentManager.firstRunKey, 1).apply();
        }

        if (isFirstRun) {
            // Do FirstRun action
            if (ConsentManager.instance.consentInformation != null) {
                // Only clears consent when consentInformation was already obtained earlier in this
                // process, because it is assigned further down.
                ConsentManager.instance.consentInformation.reset();
            }
        }

        ConsentDebugSettings.Builder builder = null;
        // Debug settings are built only if test device ids exist or debugGeography is not 1. A
        // value of 2 forces EEA, 3 forces not-EEA, and any other value adds test ids only.
        if (!ConsentManager.instance.testDeviceIds.isEmpty() || ConsentManager.instance.debugGeography != 1) {
            builder = new ConsentDebugSettings.Builder(activity);
            for (String testDeviceId : ConsentManager.instance.testDeviceIds) {
                builder.addTestDeviceHashedId(testDeviceId);
            }

            // UMP debug geography: 1 = EEA, 2 = not EEA
            if (ConsentManager.instance.debugGeography == 2) {
                builder.setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA);
            } else if (ConsentManager.instance.debugGeography == 3) {
                builder.setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA);
            }
        }

        ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
        // Set tag for under age of consent. false means users are not under age of consent.
        paramsBuilder.setTagForUnderAgeOfConsent(false);
        if (builder != null) {
            paramsBuilder.setConsentDebugSettings(builder.build());
        }

        ConsentRequestParameters params = paramsBuilder.build();

        // Set the intial Consent Info state.
        ConsentManager.instance.consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        ConsentManager.requestConsentInfoUpdate(activity, params);

        // The update request is asynchronous, so this check uses the consent state already cached.
        // If ads can already be requested, the SDK starts now, and initSdkOnce stops the later
        // callbacks from starting it again.
        if (Boolean.TRUE.equals(instance.gdprApplies())) {
            if (
                    ConsentManager.instance.consentInformation != null && ConsentManager.instance.consentInformation.canRequestAds()
            ) {
                ConsentManager.initSdkOnce(); // has consent to show ad
            }
        }

    }

    public static void loadAndShowConsentForm(Activity activity) {
        // UMP calls onConsentFormDismissed once the form is dismissed, or when no form is
        // required.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, ConsentManager::onConsentFormDismissed);
    }

    public static String getConsentJson() {
        JsonObject json = new JsonObject();
        // Each check goes through Boolean.TRUE.equals, so a null result from a failed read is
        // written as false. The limited check uses purposes 2, 7, 9 and 10.
        json.addProperty(WestworldStrings.is_european, instance.isEeaUser);
        json.addProperty(WestworldStrings.is_gdpr, Boolean.TRUE.equals(instance.gdprApplies()));
        json.addProperty(WestworldStrings.can_show_personalized_google_ads, Boolean.TRUE.equals(instance.canShowPersonalizedGoogleAds()));
        json.addProperty(WestworldStrings.can_show_google_ads, Boolean.TRUE.equals(instance.canShowGoogleAds()));
        json.addProperty(WestworldStrings.can_show_limited_google_ads, Boolean.TRUE.equals(instance.hasGoogleConsent(Arrays.asList(2, 7, 9, 10))));

        // copy the stored IAB TCF values
        try {
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(instance.activity);
            Map<String, ?> all = defaultSharedPreferences.getAll();
            for (Map.Entry<String, ?> entry : all.entrySet()) {
                String key = entry.getKey();
                // Copies each preference whose key has the TCF prefix, keeping Integer, Boolean,
                // Float and Long types; any other value is written as a string.
                if (key != null && key.startsWith(WestworldStrings.iab_tcf_prefix)) {
                    Object value = entry.getValue();
                    if (value instanceof Integer) {
                        json.addProperty(key, (Integer) value);
                    } else if (value instanceof Boolean) {
                        json.addProperty(key, (Boolean) value);
                    } else if (value instanceof Float) {
                        json.addProperty(key, (Float) value);
                    } else if (value instanceof Long) {
                        json.addProperty(key, (Long) value);
                    } else {
                        json.addProperty(key, String.valueOf(value));
                    }
                }
            }
        } catch (Exception ignore) {
        }
        return json.toString();
    }

    public static void showConsent(Activity activity, ConsentCallback callback) {
        // Without an Activity it reports status 0 and then error 400, and the singleton is left
        // unchanged.
        if (activity == null) {
            String str = WestworldStrings.show_ump_failed_missing_activity;
            Log.e(umpTag, str);
            callback.onStatus(0, str);
            callback.onError(400, str);

            return;
        }
        instance.activity = activity;
        instance.callback = callback;

        // gatherConsent runs later on the UI thread, after the activity and callback above are
        // stored.
        ConsentManager.instance.activity.runOnUiThread(() -> gatherConsent(callback, activity));
    }

    public static void showPrivacyOptions(Activity activity, PrivacyOptionsCallback privacyCallback) {
        if (activity == null) {
            String str = WestworldStrings.show_ump_privacy_options_failed;
            Log.e(umpTag, str);
            // Here the error code 400 is sent through onStatus, since PrivacyOptionsCallback has
            // no onError.
            privacyCallback.onStatus(400, str);
            return;
        }
        instance.activity = activity;
        instance.privacyCallback = privacyCallback;
        ConsentManager.instance.activity.runOnUiThread(() -> UserMessagingPlatform.showPrivacyOptionsForm(activity, ConsentManager::onPrivacyOptionsFormDismissed));
    }

    public static void onPrivacyOptionsFormDismissed(FormError formError) {
        // An error reports its code and message through onStatus. Success calls only the
        // listener's onSuccess, and onStatus is not called.
        if (formError != null) {
            if(instance.privacyCallback != null){
                instance.privacyCallback.onStatus(formError.getErrorCode(), formError.getMessage());
            }

        } else {
            if (instance.privacyCallback != null) {
                WestworldAndroidSDK.PrivacyFormCallback listener = instance.privacyCallback.listener();
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        }
    }

    /**
     * Holds the singleton; instance above refers to this same object.
     */
    public static class InstanceHolder {
        public static final ConsentManager instance = new ConsentManager();
    }
}
