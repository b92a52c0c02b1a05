/*
 * Stand-in for Google's User Messaging Platform, which no registry here serves: only the members
 * that AdmobAds calls. Consent counts as already given; privacy options are required, as for a user
 * in the EEA.
 */
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    private ConsentDebugSettings() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        /**
         * Unlike the library's builder, this one carries no debug geography or test devices.
         */
        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
