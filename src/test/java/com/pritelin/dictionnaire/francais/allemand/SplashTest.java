/*
 * Checks that the splash waits seven seconds of main-looper time, then shows the app-open test ad
 * and starts Dic_List.
 */
package com.pritelin.dictionnaire.francais.allemand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashShowsTheAppOpenAdAfterSevenSecondsThenStartsTheList() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6900));
        // At 6900 ms nothing has started yet; the next 100 ms reaches 7000 ms, when the delayed
        // start runs.
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Dic_List.class.getName(), next.getComponent().getClassName());
        // The stub FullScreenAd logs "Test " plus the ad's class name plus " shown and dismissed",
        // so this finds the app-open ad's log.
        assertTrue(ShadowLog.getLogsForTag("Ads").stream()
                .anyMatch(log -> log.msg.contains("AppOpenAd shown")));
    }
}
