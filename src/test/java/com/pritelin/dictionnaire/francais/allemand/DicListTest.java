/*
 * Tests Dic_List against the bundled data1 and data2 tables on a 360 by 800 dp screen. It covers
 * the word list and its icons, tab switching, case-insensitive prefix search, opening entries with
 * an interstitial on some taps, the share and privacy menu items, and the back-key dialog that
 * exits or rates the app. openList builds a fresh activity for each test with AsyncTask work run
 * inline, and the helpers read rows through their view holders.
 */
package com.pritelin.dictionnaire.francais.allemand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowUiAutomation;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The fixed screen size decides how many rows are laid out, and findViewHolderForAdapterPosition
 * only finds holders for rows that are laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class DicListTest {
    ActivityController<Dic_List> controller;
    Dic_List list;
    RecyclerView rows;

    @Before
    public void openList() {
        DBHelper.TABLE_NAME = "data1";
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // as on a phone: the user touches the screen, so no view holds the key focus
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        controller = Robolectric.buildActivity(Dic_List.class).setup();
        list = controller.get();
        idle();
        // The list is looked up by id because no binding field holds it.
        rows = list.findViewById(R.id.listRecipes);
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    Menu menu() {
        return list.dicListBinding.toolbar.toolbar.getMenu();
    }

    void tap(int position) {
        // A position that is not laid out has no view holder, so this helper and headword throw
        // NullPointerException for it.
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    String headword(int position) {
        TextView text = rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txtRecipeName);
        return text.getText().toString();
    }

    int icon(int position) {
        ImageView flag = rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imgPreview);
        // The flag is the row image's background, not its drawable.
        return shadowOf(flag.getBackground()).getCreatedFromResId();
    }

    @Test
    public void listsEveryHeadwordOfData1WithItsIcon() {
        // data1 has seven rows, ordered without regard to case by getAllData: "abeille" first and
        // "soleil" last.
        assertEquals(7, rows.getAdapter().getItemCount());
        assertEquals("abeille", headword(0));
        assertEquals("soleil", headword(6));
        assertEquals(R.drawable.icon, icon(0));
    }

    @Test
    public void tabsSwitchTheTableAndAreOffWhileItLoads() {
        TabLayout tabs = list.dicListBinding.tablayout;
        tabs.getTabAt(1).view.performClick();
        // The tabs stay unclickable until the load's result, posted to the paused main looper, has
        // run, even though the background work already ran inline.
        assertFalse(tabs.getTabAt(0).view.isClickable());
        idle();
        assertTrue(tabs.getTabAt(0).view.isClickable());
        // The chosen tab is kept in the static TABLE_NAME, which is also the table Dic_Detail
        // reads.
        assertEquals("data2", DBHelper.TABLE_NAME);
        assertEquals("Biene", headword(0));
        assertEquals(R.drawable.icon2, icon(0));

        tabs.getTabAt(0).view.performClick();
        idle();
        assertEquals("abeille", headword(0));
        assertEquals(R.drawable.icon, icon(0));
    }

    @Test
    public void searchKeepsHeadwordsStartingWithTheTextInAnyCase() {
        MenuItem search = menu().findItem(R.id.search);
        search.expandActionView();
        SearchView searchView = (SearchView) search.getActionView();
        // "MAI" keeps "main" and "maison": the prefix is compared with case ignored.
        searchView.setQuery("MAI", false);
        idle();
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("main", headword(0));
        assertEquals("maison", headword(1));

        searchView.setQuery("xyz", false);
        idle();
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.dicListBinding.Alert.getVisibility());

        searchView.setQuery("", false);
        idle();
        assertEquals(7, rows.getAdapter().getItemCount());
        // An empty query brings back all seven rows and hides Alert again as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, list.dicListBinding.Alert.getVisibility());

        searchView.setQuery("b", false);
        // Switching tab collapses the search view and lists the whole new table, even though "b"
        // was typed.
        list.dicListBinding.tablayout.getTabAt(1).view.performClick();
        idle();
        assertFalse(search.isActionViewExpanded());
        assertEquals(7, rows.getAdapter().getItemCount());
    }

    @Test
    public void typingAndClearingTheSearchWhileTheFirstLoadRunsWaitsForTheList() {
        List<Runnable> loads = new ArrayList<>();
        // Queues the AsyncTasks instead of running them, so the query is typed and cleared before
        // the first load has run; running them afterwards must still end with all seven rows.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        list = Robolectric.buildActivity(Dic_List.class).setup().get();
        idle();
        MenuItem search = menu().findItem(R.id.search);
        search.expandActionView();
        SearchView searchView = (SearchView) search.getActionView();
        searchView.setQuery("mai", false);
        searchView.setQuery("", false);
        loads.forEach(Runnable::run);
        idle();
        // Read again because list now refers to a new activity.
        rows = list.findViewById(R.id.listRecipes);
        assertEquals(7, rows.getAdapter().getItemCount());
    }

    @Test
    public void tappingARowOpensItsEntryWithAnInterstitialOnTaps1And4() {
        int[] showornot = new int[4];
        for (int t = 0; t < 4; t++) {
            tap(t);
            // Sends the list through pause and resume between taps, as happens when returning from
            // the detail screen.
            controller.pause().resume();
            Intent detail = shadowOf(list).getNextStartedActivity();
            assertEquals(Dic_Detail.class.getName(), detail.getComponent().getClassName());
            // In data1, row t holds id t+1, so tapping row 0 opens id 1.
            assertEquals(t + 1, detail.getIntExtra("id_for_detail", -1));
            showornot[t] = detail.getIntExtra("showornot", -1);
        }
        // Taps 1 and 4 carry showornot 0 and are the two taps that log a shown interstitial; taps
        // 2 and 3 carry 1, which DicDetailTest shows keeps the detail banner.
        assertEquals("[0, 1, 1, 0]", Arrays.toString(showornot));
        assertEquals(2, ShadowLog.getLogsForTag("Ads").stream()
                .filter(log -> log.msg.contains("InterstitialAd shown")).count());

        MenuItem search = menu().findItem(R.id.search);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("mai", false);
        idle();
        tap(1);
        // After filtering on "mai", row 1 is "maison", whose id is 5: the id comes from the
        // filtered row, not from its position.
        assertEquals(5, shadowOf(list).getNextStartedActivity().getIntExtra("id_for_detail", -1));
    }

    @Test
    public void shareAppSendsTheStoreLink() {
        menu().performIdentifierAction(R.id.share, 0);
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(list.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=com.pritelin.dictionnaire.francais.allemand",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyOptionsShowWhenRequiredAndOpenTheForm() {
        assertTrue(menu().findItem(R.id.gdpr).isVisible());
        menu().performIdentifierAction(R.id.gdpr, 0);
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(form.isShowing());
    }

    @Test
    public void backKeyAsksToExitOrRateAndRatesOnTheWebWithoutAMarketApp() {
        String market = "market://details?id=com.pritelin.dictionnaire.francais.allemand";
        String web = "http://play.google.com/store/apps/details?id=com.pritelin.dictionnaire.francais.allemand";
        // The key is injected through UiAutomation so it is dispatched as a real press would be;
        // it opens the dialog and the activity keeps running.
        ShadowUiAutomation.injectInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(list.isFinishing());
        assertEquals(list.getString(R.string.exit_msg), shadowOf(dialog).getMessage().toString());
        assertEquals(list.getString(R.string.exit_yes), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The negative button rates the app. Robolectric starts any intent unless activities are
        // checked, so the market URI is the one started.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(Uri.parse(market), shadowOf(list).getNextStartedActivity().getData());

        // With activity checking on, startActivity throws ActivityNotFoundException for an intent
        // that nothing resolves. Only the web URL gets a ResolveInfo, so the market intent fails
        // and the list opens the http store link instead.
        shadowOf(list.getApplication()).checkActivities(true);
        shadowOf(list.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        ShadowUiAutomation.injectInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(Uri.parse(web), shadowOf(list).getNextStartedActivity().getData());
    }
}
