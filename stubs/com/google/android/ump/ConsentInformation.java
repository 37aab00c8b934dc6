// Stand-in for Google UMP's ConsentInformation: consent status from the user's region and whether a form was answered.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
    public enum PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    /** Where the user is as UMP sees it; null until an update has run. */
    Boolean inEea;
    /** Whether the user has answered a consent form. */
    boolean consentObtained;

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener successListener,
                                         OnConsentInfoUpdateFailureListener failureListener) {
        if (UserMessagingPlatform.updateError != null) {
            failureListener.onConsentInfoUpdateFailure(UserMessagingPlatform.updateError);
            return;
        }
        int debugGeography = params.consentDebugSettings == null
                ? ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_DISABLED : params.consentDebugSettings.debugGeography;
        inEea = debugGeography == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA
                || (debugGeography != ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA && UserMessagingPlatform.userInEea);
        // Answers at once with no network request, while UMP first fetches the status from its
        // server.
        successListener.onConsentInfoUpdateSuccess();
    }

    boolean isConsentRequired() {
        return Boolean.TRUE.equals(inEea) && !consentObtained;
    }

    public boolean canRequestAds() {
        return Boolean.FALSE.equals(inEea) || consentObtained;
    }

    public boolean isConsentFormAvailable() {
        return Boolean.TRUE.equals(inEea) && UserMessagingPlatform.formAvailable;
    }

    public void reset() {
        inEea = null;
        consentObtained = false;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        if (inEea == null) {
            return PrivacyOptionsRequirementStatus.UNKNOWN;
        }
        return inEea ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }
}
