/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members that
 * AdmobAds calls. No ad network is reached; loads give a blank test ad at once.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.util.Log;

/** What the interstitial and app open test ads share: nothing can be put full screen here. */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** The ad reports itself shown, then dismissed. */
    public void show(Activity activity) {
        Log.i("Ads", "Test " + getClass().getSimpleName() + " shown and dismissed");
        if (callback != null) {
            // Both callbacks run at once, inside show; the SDK reports dismissal only after the
            // user closes the ad.
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
