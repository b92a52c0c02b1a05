/*
 * Runs the app as a launcher would, under Robolectric. It finds the launch activity from the
 * package's launch intent, lets the splash run for seven seconds, and starts whichever activity
 * the splash requested. It then waits for that activity's list to finish loading and prints the
 * tab titles and the headwords laid out on screen.
 */
package com.pritelin.dictionnaire.francais.allemand;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Starts the app in its host, Robolectric, doing the host's part only, and prints what the word
 * list shows. Not a test: it asserts nothing, and `mvn -B test` does not run it (see README).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class Start {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Sets up ProcessLifecycleOwner, which otherwise would not be initialized in this run.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the launch intent by name, so the launch activity is whatever the
        // manifest declares.
        Class<Activity> launcher = (Class<Activity>) Class.forName(launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // Seven seconds reaches the splash's delayed start, which SplashTest places at 7000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));

        Intent next = shadowOf(splash).getNextStartedActivity();
        Class<Activity> started = (Class<Activity>) Class.forName(next.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(started, next).setup().get();
        View progress = list.findViewById(R.id.prgLoading);
        // Each pass sleeps 10 ms for any background load, then runs the main looper's due tasks.
        // There is no time limit, so it keeps looping as long as the bar stays visible.
        while (progress.getVisibility() == View.VISIBLE) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        System.out.println(started.getSimpleName() + " shows:");
        TabLayout tabs = list.findViewById(R.id.tablayout);
        for (int t = 0; t < tabs.getTabCount(); t++) {
            System.out.println("  tab: " + tabs.getTabAt(t).getText());
        }
        RecyclerView rows = list.findViewById(R.id.listRecipes);
        // Only rows laid out as children are printed, not every row of the adapter.
        for (int r = 0; r < rows.getChildCount(); r++) {
            TextView headword = rows.getChildAt(r).findViewById(R.id.txtRecipeName);
            System.out.println("  " + headword.getText());
        }
    }
}
