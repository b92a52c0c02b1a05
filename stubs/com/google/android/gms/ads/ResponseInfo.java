/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members that
 * AdmobAds calls. No ad network is reached; loads give a blank test ad at once.
 */
package com.google.android.gms.ads;

/** What a filled ad view holds about the ad that filled it. */
public class ResponseInfo {
    ResponseInfo() {
    }
}
