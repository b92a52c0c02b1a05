/*
 * Runs consent and ads for one activity. CheckEea refreshes consent information and, once ads may
 * be requested, initializes the ads SDK and preloads an app open ad; on the form path it also
 * loads the banner and an interstitial. The consent information sits in a static field that every
 * instance reads and writes, and the request methods read it, so CheckEea should run first. App
 * open ads go through the inner manager, which keeps one ad for up to four hours. An instance
 * built for the list activity also offers an app open ad each time the process comes to the
 * foreground.
 */
package com.pritelin.dictionnaire.francais.allemand.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.pritelin.dictionnaire.francais.allemand.Dic_List;
import com.pritelin.dictionnaire.francais.allemand.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdmobAds implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * A non-static inner class, so its callbacks can reach Act and this helper's own manager.
     */
    public AppOpenAdManager appOpenAdManager = new AppOpenAdManager();
    /**
     * Per-instance guard, so MobileAds.initialize runs at most once for each helper however often
     * consent callbacks fire.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    /**
     * Static, so the value last set by any instance's CheckEea, such as the splash's or the
     * list's, is the one all instances read.
     */
    public static ConsentInformation consentInformation;
    /**
     * Non-null from load until the ad is shown or fails to show; while set, requestNewInterstitial
     * loads nothing.
     */
    public InterstitialAd mInterstitialAd;
    Activity Act;

    AdView adView;

    /**
     * The class names must match exactly, so a subclass of Dic_List gets no foreground app open
     * ads.
     */
    public AdmobAds(Activity act, AdView adView) {
        this.Act = act;
        this.adView = adView;
        if (act.getClass().getName().equals(Dic_List.class.getName())) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        }
    }

    /**
     * True shows the form when required and then loads the app open ad, banner and interstitial;
     * false only initializes and preloads the app open ad. If the update fails, the banner is
     * hidden, and on the no-form path an app open ad still loads when earlier consent allows it,
     * without initializing the SDK.
     */
    public void CheckEea(Boolean showConsentForm) {

        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this.Act)
                .build();

        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setConsentDebugSettings(debugSettings)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this.Act);
        consentInformation.requestConsentInfoUpdate(Act, params, () -> {

            if (showConsentForm) {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.Act, loadAndShowError -> {
                    if (loadAndShowError != null) {
                        // Consent gathering failed.
                        Log.w("ContentValues", String.format("%s: %s",
                                loadAndShowError.getErrorCode(),
                                loadAndShowError.getMessage()));
                    }
                    // Checked even after a form error, since consent stored earlier may still
                    // allow ads.
                    if (consentInformation.canRequestAds()) {
                        this.initializeMobileAdsSdk();
                        appOpenAdManager.loadAd(this.Act);
                        ShowBanner();
                        requestNewInterstitial();
                    }
                });
            } else if (consentInformation.canRequestAds()) {
                this.initializeMobileAdsSdk();
                appOpenAdManager.loadAd(this.Act);
            }
        }, (FormError requestConsentError) -> {
            // Consent gathering failed.
            Log.w("ContentValues", String.format("%s: %s",
                    requestConsentError.getErrorCode(),
                    requestConsentError.getMessage()));

            // Callers such as the splash pass no banner view, so this may be null.
            if (adView != null) {
                adView.setVisibility(View.GONE);
            }

            if (!showConsentForm && consentInformation.canRequestAds()) {

                appOpenAdManager.loadAd(this.Act);
            }
        });
    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the old value, so only the first call sees false and goes on.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        MobileAds.initialize(this.Act);

    }

    public boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }


    public void requestNewInterstitial() {

        // Needs consentInformation set first; an ad already held blocks a new load until it has
        // been shown or has failed to show.
        if (mInterstitialAd == null && consentInformation.canRequestAds()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            // Loads with the application context; the ad is later shown on Act.
            InterstitialAd.load(this.Act.getApplicationContext(), this.Act.getResources().getString(R.string.admob_inter), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    mInterstitialAd = interstitialAd;

                    // Dismissal leaves the field alone because onAdShowedFullScreenContent has
                    // already cleared it.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            mInterstitialAd = null;
                            Log.d("TAG", "The ad failed to show.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            mInterstitialAd = null;
                            Log.d("TAG", "The ad was shown.");
                        }
                    });
                    Log.i("ContentValues", "onAdLoaded");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.i("ContentValues", loadAdError.getMessage());
                    mInterstitialAd = null;
                }
            });
        }
    }

    /**
     * Does nothing when no interstitial is held, and starts no new load, so requestNewInterstitial
     * must be called to refill it.
     */
    public void ShowInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this.Act);
        }
    }

    public void ShowBanner() {
        // getResponseInfo stays null until an ad has loaded into the view, so a view that already
        // shows an ad is not reloaded.
        if (adView != null && adView.getResponseInfo() == null) {
            if (consentInformation != null && consentInformation.canRequestAds()) {
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            } else {
                AdRequest adRequest = new AdRequest.Builder().setAdString("").build();
                adView.loadAd(adRequest);
            }

        }
    }

    public void showGdpr(Activity act) {

        // The form opens on the given activity, but errors are toasted on the helper's own
        // activity.
        UserMessagingPlatform.showPrivacyOptionsForm(act, formError -> {
            if (formError != null) {
                Toast.makeText(this.Act, formError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void ShowOpenAds(Intent i) {
        // Shows the app open ad if consent allows it, then starts the given activity (if any).
        if (consentInformation != null && consentInformation.canRequestAds()) {

            // The listener runs at once when no fresh ad is held, or after the ad closes or fails
            // to show; if an ad is already on screen the call returns and the listener never runs.
            appOpenAdManager.showAdIfAvailable(
                    this.Act,
                    new OnShowAdCompleteListener() {
                        @Override
                        public void onShowAdComplete() {
                            if (i != null) {
                                Act.startActivity(i);
                            }
                        }
                    });
        } else {
            if (i != null) {
                Act.startActivity(i);
            }
        }

    }

    /**
     * Holds at most one app open ad with its load time; isLoadingAd blocks parallel loads and
     * isShowingAd blocks a second show.
     */
    public class AppOpenAdManager {

        private AppOpenAd appOpenAd = null;
        private boolean isLoadingAd = false;
        private boolean isShowingAd = false;
        /**
         * Epoch milliseconds of the last successful load; it stays 0 until the first ad arrives.
         */
        private long loadTime;

        public void loadAd(Context context) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }
            isLoadingAd = true;

            AdRequest adRequest = new AdRequest.Builder().build();

            // The ad unit id comes from Act's resources, while loading uses the passed context.
            AppOpenAd.load(
                    context, Act.getString(R.string.admob_open), adRequest,
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                            loadTime = (new Date()).getTime();
                            isLoadingAd = false;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Clearing the flag lets a later loadAd or showAdIfAvailable try
                            // again.
                            isLoadingAd = false;
                        }
                    });
        }

        private boolean isAdAvailable() {
            // An ad loaded 4 hours or more ago counts as missing, so the next loadAd replaces it.
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
        }

        public void showAdIfAvailable(final Activity activity, final OnShowAdCompleteListener onShowAdCompleteListener) {
            if (isShowingAd) {
                return;
            }
            // With no fresh ad the caller goes on at once, and a load starts for the next time.
            if (!isAdAvailable()) {
                onShowAdCompleteListener.onShowAdComplete();
                loadAd(activity);
                return;
            }

            appOpenAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            appOpenAd = null;
                            isShowingAd = false;
                            onShowAdCompleteListener.onShowAdComplete();
                            // Only the list's helper preloads the next ad after a dismissal.
                            if (Act.getClass().getName().equals(Dic_List.class.getName())) {
                                appOpenAdManager.loadAd(Act);
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            appOpenAd = null;
                            isShowingAd = false;
                            onShowAdCompleteListener.onShowAdComplete();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                        }
                    });
            // Set before show, so a foreground event during display cannot start a second show.
            isShowingAd = true;
            appOpenAd.show(activity);
        }
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // For example, 3 hours gives 10,800,000 ms, which is under 4 × 3,600,000 = 14,400,000, so
        // the result is true; at exactly 4 hours the values are equal and it is false.
        long dateDifference = (new Date()).getTime() - this.appOpenAdManager.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }


    /**
     * Runs on every process ON_START through the lifecycle adapter; null means only the ad step
     * runs and no activity is started.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onMoveToForeground() {
        ShowOpenAds(null);
    }

    /**
     * Every activity lifecycle callback here is empty; the process observer does the work.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Run once the app open ad step ends, whether an ad was shown or not.
     */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }


}
