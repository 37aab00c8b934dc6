// Stand-in for Google UMP's UserMessagingPlatform: a test sets the user's region, whether a form is shown and whether it fails.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public class UserMessagingPlatform {
    /** The user's region: true when in the EEA (a debug geography overrides it). */
    public static boolean userInEea = false;
    /** Whether a consent form is available to show to an EEA user. */
    public static boolean formAvailable = true;
    /** When set, a shown form fails with this error instead of being answered. */
    public static FormError formError;
    /** When set, the consent info update fails with this error. */
    public static FormError updateError;
    /** How many forms (consent or privacy options) were shown. */
    public static int formsShown;

    private static ConsentInformation consentInformation;

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation();
        }
        return consentInformation;
    }

    /** Puts the stand-in back to a fresh install outside the EEA. */
    public static synchronized void reset() {
        consentInformation = null;
        userInEea = false;
        formAvailable = true;
        formError = null;
        updateError = null;
        formsShown = 0;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation info = getConsentInformation(activity);
        if (!info.isConsentRequired() || !info.isConsentFormAvailable()) {
            listener.onConsentFormDismissed(null);
            return;
        }
        showForm(info, listener);
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation info = getConsentInformation(activity);
        if (info.getPrivacyOptionsRequirementStatus() != ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            listener.onConsentFormDismissed(new FormError(3, "Privacy options form is not required."));
            return;
        }
        showForm(info, listener);
    }

    private static void showForm(ConsentInformation info, ConsentForm.OnConsentFormDismissedListener listener) {
        formsShown++;
        if (formError != null) {
            listener.onConsentFormDismissed(formError);
            return;
        }
        // The form counts as answered at once, while UMP waits for the user's choice.
        info.consentObtained = true;
        listener.onConsentFormDismissed(null);
    }
}
