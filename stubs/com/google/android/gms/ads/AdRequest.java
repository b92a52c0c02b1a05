/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members that
 * AdmobAds calls. No ad network is reached; loads give a blank test ad at once.
 */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        /** The ad string only tells a real ad network which ad to serve: none is reached here. */
        public Builder setAdString(String adString) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
