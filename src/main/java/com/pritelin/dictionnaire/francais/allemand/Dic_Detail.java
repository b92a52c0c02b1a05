/*
 * Shows one dictionary entry on its own screen. onCreate reads the entry id and an ad flag from
 * the launching intent, picks the header art for the current table, and wires the share and copy
 * buttons and the collapsing-bar effect. It then opens the database and starts getDetailTask,
 * which loads the entry off the UI thread through getDetailFromDatabase; onPostExecute then shows
 * it with showDetail and closes the database. The title and text fields are shared by the load,
 * the button handlers and the offset listener, and they stay null until the load finishes.
 * FadeTextAnim swaps the collapsed bar's caption with a fade out and then a fade in.
 */
package com.pritelin.dictionnaire.francais.allemand;

import android.animation.Animator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pritelin.dictionnaire.francais.allemand.ads.AdmobAds;
import com.pritelin.dictionnaire.francais.allemand.databinding.DicDetailBinding;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

public class Dic_Detail extends AppCompatActivity {
    DicDetailBinding dicDetailBinding;
    DBHelper dbhelper;
    String text, title;
    /**
     * id is the row key handed to DBHelper.getDetail. show is 1 when the banner should appear, and
     * any other value hides it. Both default to 0 when the extra is absent.
     */
    int id, show;

    ClipboardManager myClipboard;
    ClipData myClip;

    AdmobAds admobAds;

    /**
     * The toolbar's up arrow, enabled in onCreate, acts like Back. Any other item falls through to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                return true;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Fades tv out over 400 ms and sets the new text in onAnimationEnd, once the view is fully
     * transparent. It then fades back in over 400 ms, so the swap is never seen half-drawn; the
     * whole change takes about 800 ms.
     */
    public void FadeTextAnim(final TextView tv,final String text) {
        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setDuration(400);
        fadeOut.setInterpolator(new DecelerateInterpolator());
        fadeOut.setAnimationListener(new Animation.AnimationListener(){
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                tv.setText(text);
                Animation fadeIn = new AlphaAnimation(0, 1);
                fadeIn.setDuration(400);
                tv.startAnimation(fadeIn);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        tv.startAnimation(fadeOut);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dicDetailBinding = DicDetailBinding.inflate(getLayoutInflater());
        setContentView(dicDetailBinding.getRoot());
        Intent i = getIntent();
        // The color resource is read in its string form so settbcolor can hand it to
        // Color.parseColor.
        settbcolor(getString(R.color.text));
        id = i.getIntExtra("id_for_detail", 0);
        show = i.getIntExtra("showornot", 0);
        admobAds = new AdmobAds(this,dicDetailBinding.adView);
        // Dic_List sends showornot 0 on the clicks that also show an interstitial, so the banner
        // is skipped then and shown on other clicks.
        if (show == 1){
            admobAds.ShowBanner();
        } else {
            dicDetailBinding.adView.setVisibility(View.GONE);
        }
        dbhelper = new DBHelper(this);
        // The table chosen in the list screen picks the header art. data1 gets barpic with icon2,
        // and any other name gets barpic2 with icon.
        switch (DBHelper.TABLE_NAME) {
            case "data1":
                dicDetailBinding.barimage.setImageResource(R.drawable.barpic);
                dicDetailBinding.icon.setImageResource(R.drawable.icon2);
                break;
            default:
                dicDetailBinding.barimage.setImageResource(R.drawable.barpic2);
                dicDetailBinding.icon.setImageResource(R.drawable.icon);
                break;
        }
        setSupportActionBar(dicDetailBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        dicDetailBinding.ShareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The subject is the app name plus the title. In the body, Html.fromHtml turns the
                // stored markup into text, so tags are not sent.
                String shareBody = getResources().getString(R.string.app_name) + " : " + title;
                String shareText = title + " : " + Html.fromHtml(text);
                intent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                startActivity(Intent.createChooser(intent, "Share"));
            }
        });
        dicDetailBinding.CopyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                myClipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                // Builds the same title-plus-text string as the share button and places it on the
                // clipboard as plain text.
                String copiedText = title + " : " + Html.fromHtml(text);
                myClip = ClipData.newPlainText("text", copiedText);
                myClipboard.setPrimaryClip(myClip);
                dicDetailBinding.CopyAnim.setVisibility(View.VISIBLE);
                // An alpha of 200 out of 255 leaves the overlay background slightly see-through
                // while the animation plays.
                dicDetailBinding.CopyAnim.getBackground().setAlpha(200);
                dicDetailBinding.CopyAnim.playAnimation();
                // A fresh listener is attached on each click. It hides the overlay when the
                // animation ends and removes itself, so listeners do not pile up across clicks.
                dicDetailBinding.CopyAnim.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        dicDetailBinding.CopyAnim.setVisibility(View.INVISIBLE);
                        dicDetailBinding.CopyAnim.removeAnimatorListener(this);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
            }
        });



        dicDetailBinding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // scrollPercent runs from 0 when the bar is expanded to 1 when it is fully
                // collapsed. For a 300 px range and an offset of -150 it is 0.5, which gives an
                // elevation of 2.5 dp, padding of 20 dp, a radius of 12.5 dp and an alpha of 0.5.
                float scrollPercent = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
                float newElevation = 5 - (scrollPercent * 5);
                float elevation =  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, newElevation, getApplicationContext().getResources().getDisplayMetrics());
                dicDetailBinding.lytContent.setCardElevation(elevation);

                // As the bar collapses, padding shrinks from 30 dp to 10 dp and the corner radius
                // from 25 dp to 0, so the card ends flat and square.
                int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30 - (scrollPercent * 20), getApplicationContext().getResources().getDisplayMetrics());
                dicDetailBinding.lytContent.setRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25 - (scrollPercent * 25), getApplicationContext().getResources().getDisplayMetrics()));
                dicDetailBinding.lytContent.setContentPadding(margin, margin, margin, margin);

                dicDetailBinding.txtRecipeName.setAlpha(1f - scrollPercent);
                dicDetailBinding.icon.setAlpha(1f - scrollPercent);

                // When fully collapsed, the bar shows the entry title. On leaving that state it
                // fades back to the app name. The equals checks keep either fade from restarting
                // on every later offset change, which each layout dispatches.
                if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                    if (!dicDetailBinding.bartitle.getText().toString().equals(title)) {
                        FadeTextAnim(dicDetailBinding.bartitle, title);
                    }
                } else if (dicDetailBinding.bartitle.getText().toString().equals(title)) {
                    FadeTextAnim(dicDetailBinding.bartitle, getResources().getString(R.string.app_name));
                }
            }
        });


        // Opened here and closed in the task's onPostExecute, so the database stays open for the
        // whole background read.
        dbhelper.openDataBase();
        new getDetailTask().execute();

    }

    /**
     * Runs on the background thread. Index 0 of the returned row is used as the title and index 1
     * as the HTML body.
     */
    public void getDetailFromDatabase() {
        ArrayList<Object> arr = dbhelper.getDetail(id);
        title = arr.get(0).toString();
        text = arr.get(1).toString();
    }

    /**
     * Empty text leaves the loading indicators up and the body hidden. Otherwise the loaders are
     * hidden and the body is rendered from HTML.
     */
    public void showDetail() {
        if (!text.equals("")) {
            dicDetailBinding.txt.setVisibility(View.VISIBLE);
            dicDetailBinding.prgLoading.setVisibility(View.GONE);
            dicDetailBinding.prgLoadingtitle.setVisibility(View.INVISIBLE);
            dicDetailBinding.txtRecipeName.setText(title);
            dicDetailBinding.txt.setText(Html.fromHtml(text));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    /**
     * An inner class so its steps can call the activity's methods. doInBackground fills title and
     * text off the UI thread, and onPostExecute, back on the UI thread, displays them and then
     * closes the database.
     */
    public class getDetailTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(Void... params) {
            getDetailFromDatabase();
            return null;
        }

        @Override
        protected void onPostExecute(Void param) {
            showDetail();
            dbhelper.close();
        }
    }
    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect.
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    public void settbcolor(String cl) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor(cl));
    }
}
