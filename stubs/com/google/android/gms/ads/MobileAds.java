/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members that
 * AdmobAds calls. No ad network is reached; loads give a blank test ad at once.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    /** Nothing to start here: the stand-in ads need no SDK state. */
    public static void initialize(Context context) {
    }
}
