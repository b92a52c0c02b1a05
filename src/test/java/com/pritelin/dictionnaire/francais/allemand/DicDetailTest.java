/*
 * Tests Dic_Detail against the bundled database. It checks the header title and text for id 2 in
 * both tables, the images and banner, which depend on the table and the showornot extra, sharing
 * and copying the entry, the collapsing header and the up arrow. Each test first copies the
 * database with DBHelper.createDataBase, then starts the activity with the extras that Dic_List
 * sends.
 */
package com.pritelin.dictionnaire.francais.allemand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.airbnb.lottie.LottieTask;
import com.pritelin.dictionnaire.francais.allemand.databinding.DicDetailBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DicDetailTest {
    /**
     * The plain text of entry 2 of data1: the headword, " : ", then the definition. substring(10)
     * drops "bonjour : " (7 letters plus 3 characters) and leaves only the definition that txt
     * shows.
     */
    static final String BONJOUR = "bonjour : guten Tag, hallo\nBonjour, madame ! – Guten Tag, meine Dame!";

    @Before
    public void setUp() {
        DBHelper.TABLE_NAME = "data1";
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Runs Lottie's parsing inline, so CopyAnim already has its animation when the copy test
        // checks isAnimating.
        LottieTask.EXECUTOR = Runnable::run;
    }

    /** Opens the entry as Dic_List does, its database copied out of the assets first. */
    Dic_Detail open(int id, int showornot) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Copies the database into the Robolectric application's database path. On later calls the
        // copy is skipped because the file already exists.
        new DBHelper(app).createDataBase();
        Intent intent = new Intent(app, Dic_Detail.class)
                .putExtra("id_for_detail", id).putExtra("showornot", showornot);
        Dic_Detail detail = Robolectric.buildActivity(Dic_Detail.class, intent).setup().get();
        // Lets the main-looper work posted while the entry loads run before the views are read.
        idle(100);
        return detail;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static int image(ImageView view) {
        // Gives the R.drawable id the drawable was built from, so images are compared by resource
        // id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void readsTheEntryOfItsTableWithHeaderImagesAndBanner() throws Exception {
        DicDetailBinding views = open(2, 1).dicDetailBinding;
        assertEquals("bonjour", views.txtRecipeName.getText().toString());
        assertEquals(BONJOUR.substring(10), views.txt.getText().toString().trim());
        assertEquals(View.VISIBLE, views.txt.getVisibility());
        assertEquals(View.GONE, views.prgLoading.getVisibility());
        assertEquals(View.INVISIBLE, views.prgLoadingtitle.getVisibility());
        assertEquals(R.drawable.barpic, image(views.barimage));
        assertEquals(R.drawable.icon2, image(views.icon));
        assertNotNull(views.adView.getResponseInfo());

        // Changing the static table makes the next open read data2, where id 2 is "Buch" and the
        // header images swap. showornot 0 leaves the banner GONE.
        DBHelper.TABLE_NAME = "data2";
        views = open(2, 0).dicDetailBinding;
        assertEquals("Buch", views.txtRecipeName.getText().toString());
        assertEquals(R.drawable.barpic2, image(views.barimage));
        assertEquals(R.drawable.icon, image(views.icon));
        assertEquals(View.GONE, views.adView.getVisibility());
    }

    @Test
    public void shareSendsTitleAndPlainText() throws Exception {
        Dic_Detail detail = open(2, 1);
        detail.dicDetailBinding.ShareButton.performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The subject is the app name, " : ", then the headword.
        assertEquals(detail.getString(R.string.app_name) + " : bonjour", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(BONJOUR, send.getStringExtra(Intent.EXTRA_TEXT).trim());
    }

    @Test
    public void copyPutsTheEntryOnTheClipboardAndPlaysTheOverlayOnce() throws Exception {
        Dic_Detail detail = open(2, 1);
        detail.dicDetailBinding.CopyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts on the clipboard the same text that share sends.
        assertEquals(BONJOUR, clipboard.getPrimaryClip().getItemAt(0).getText().toString().trim());
        assertEquals(View.VISIBLE, detail.dicDetailBinding.CopyAnim.getVisibility());
        assertTrue(detail.dicDetailBinding.CopyAnim.isAnimating());
        // Within 2 s of main-looper time the overlay has played and is hidden again.
        idle(2000);
        assertEquals(View.INVISIBLE, detail.dicDetailBinding.CopyAnim.getVisibility());
    }

    @Test
    public void collapsingTheHeaderShrinksTheCardAndShowsTheTitleInTheBar() throws Exception {
        DicDetailBinding views = open(2, 1).dicDetailBinding;
        // The second false collapses the bar without animation, and the idle lets the offset
        // listeners update the views.
        views.appbar.setExpanded(false, false);
        idle(1000);
        assertEquals("bonjour", views.bartitle.getText().toString());
        assertEquals(0f, views.lytContent.getRadius(), 0.01f);
        assertEquals(0f, views.lytContent.getCardElevation(), 0.01f);
        assertEquals(0f, views.txtRecipeName.getAlpha(), 0.01f);

        views.appbar.setExpanded(true, false);
        idle(1000);
        assertEquals(views.getRoot().getContext().getString(R.string.app_name), views.bartitle.getText().toString());
        float density = views.getRoot().getResources().getDisplayMetrics().density;
        // The expanded card radius is 25 dp converted to pixels, for example 50 px at a density of
        // 2.
        assertEquals(25 * density, views.lytContent.getRadius(), 0.01f);
        assertEquals(1f, views.icon.getAlpha(), 0.01f);
    }

    @Test
    public void upArrowGoesBack() throws Exception {
        Dic_Detail detail = open(2, 1);
        ViewGroup toolbar = detail.dicDetailBinding.toolbar;
        // The navigation up button is the toolbar's ImageButton child, which the loop finds by
        // type and clicks.
        for (int c = 0; c < toolbar.getChildCount(); c++) {
            if (toolbar.getChildAt(c) instanceof ImageButton) {
                toolbar.getChildAt(c).performClick();
            }
        }
        assertTrue(detail.isFinishing());
    }
}
