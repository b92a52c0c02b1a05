/*
 * Robolectric tests of the ad flow through Dic_List and Splash, run against the stubbed ads SDK.
 * They check that starting the list loads the banner, the interstitial and the app-open ad, that
 * the app-open ad is shown and replaced when the process comes back to the foreground, and that
 * the next screen starts at once when no app-open ad is loaded.
 */
package com.pritelin.dictionnaire.francais.allemand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.pritelin.dictionnaire.francais.allemand.ads.AdmobAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdmobAdsTest {

    @Before
    public void setUp() {
        // TABLE_NAME is static and survives from one test to the next, and DicListTest switches it
        // to data2, so each test resets it.
        DBHelper.TABLE_NAME = "data1";
        // Runs AsyncTask work inline, on the calling thread, so the database load has run before
        // the assertions.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static void idle(long millis) {
        // Advances the paused main looper's clock and runs every task posted up to that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void listLoadsBannerInterstitialAndAppOpenAdOnResume() {
        Dic_List list = Robolectric.buildActivity(Dic_List.class).setup().get();
        AdmobAds ads = list.admobAds;
        assertNotNull(list.dicListBinding.adView.getResponseInfo());
        assertNotNull(ads.mInterstitialAd);
        assertNotNull(ReflectionHelpers.getField(ads.appOpenAdManager, "appOpenAd"));
    }

    @Test
    public void appOpenAdShowsWhenTheAppComesBackToTheForeground() {
        // ProcessLifecycleOwner needs its initializer to track the process going to the background
        // and back; without it, no foreground event reaches the app-open ad manager.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<Dic_List> list = Robolectric.buildActivity(Dic_List.class).setup();
        idle(100);
        AdmobAds.AppOpenAdManager manager = list.get().admobAds.appOpenAdManager;
        Object loaded = ReflectionHelpers.getField(manager, "appOpenAd");
        list.pause().stop();
        // Gives ProcessLifecycleOwner time to report the process stopped, since it waits a short
        // while after the last activity stops before doing so.
        idle(1000);
        list.restart().resume();
        idle(100);
        // the loaded ad was shown and dismissed, and the list loaded the next one
        assertNotSame(loaded, ReflectionHelpers.getField(manager, "appOpenAd"));
        assertNotNull(ReflectionHelpers.getField(manager, "appOpenAd"));
        list.pause().stop();
        idle(1000);
    }

    @Test
    public void withNoAppOpenAdLoadedTheNextScreenStartsAtOnce() {
        Splash splash = Robolectric.buildActivity(Splash.class).create().get();
        Intent next = new Intent(splash, Dic_List.class);
        new AdmobAds(splash, null).ShowOpenAds(next);
        assertEquals(next, shadowOf(splash).getNextStartedActivity());
        // The stub FullScreenAd logs under the tag Ads whenever an ad is shown, so an empty log
        // means no ad was shown before the start.
        assertEquals(0, ShadowLog.getLogsForTag("Ads").size());
    }
}
