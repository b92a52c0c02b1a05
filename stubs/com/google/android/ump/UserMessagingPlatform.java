/*
 * Stand-in for Google's User Messaging Platform, which no registry here serves: only the members
 * that AdmobAds calls. Consent counts as already given; privacy options are required, as for a user
 * in the EEA.
 */
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class UserMessagingPlatform {
    private static final ConsentInformation consentInformation = new ConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    /** Consent is already given, so no form is required and the listener is called at once. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    /** A plain dialog in place of the privacy options form; its one button closes it. */
    public static void showPrivacyOptionsForm(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("Privacy options")
                .setMessage("Stand-in for the privacy options form: no consent choices are kept here.")
                .setPositiveButton("Close", (dialog, which) -> listener.onConsentFormDismissed(null))
                .show();
    }
}
