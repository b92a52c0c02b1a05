/*
 * Stand-in for Google's User Messaging Platform, which no registry here serves: only the members
 * that AdmobAds calls. Consent counts as already given; privacy options are required, as for a user
 * in the EEA.
 */
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static class Builder {
        public Builder setConsentDebugSettings(ConsentDebugSettings debugSettings) {
            // Drops the debug settings, which the library applies to the request.
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
