/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members that
 * AdmobAds calls. No ad network is reached; loads give a blank test ad at once.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** A banner slot: loadAd fills it with a plain "Test ad" placeholder. */
public class AdView extends TextView {
    private ResponseInfo responseInfo;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        // Sets the text on the view itself: the SDK's AdView is a ViewGroup, not a TextView.
        setText("Test ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.LTGRAY);
        setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
        responseInfo = new ResponseInfo();
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
