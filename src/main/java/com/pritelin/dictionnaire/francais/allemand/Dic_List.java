/*
 * Lists the headwords of one dictionary table and lets the user filter them and open an entry.
 * onCreate calls createDataBase, opens the database and starts getDataTask, which fetches the
 * table's rows through getAllData into data off the UI thread. Its onPostExecute flattens data
 * into the static ids and headwords arrays through setRows, attaches the adapter and closes the
 * database. Selecting a tab sets DBHelper.TABLE_NAME to data1 or data2 and runs the same load
 * again, with tab clicks disabled until it ends. Typing in the search view rebuilds the arrays
 * from data by prefix, and clicking a row passes its id to Dic_Detail.
 */
package com.pritelin.dictionnaire.francais.allemand;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Process;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.pritelin.dictionnaire.francais.allemand.ads.AdmobAds;
import com.pritelin.dictionnaire.francais.allemand.databinding.DicListBinding;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.util.ArrayList;

public class Dic_List extends AppCompatActivity {

    RecyclerAdapter adapter;
    DicListBinding dicListBinding;
    /**
     * headwords and ids are parallel arrays of equal length, so index i of each describes the
     * same row. Both are static and replaced wholesale by setRows.
     */
    static String[] headwords;
    static int[] ids;
    DBHelper dbhelper;
    /**
     * One intent is shared by every row click. It is created in the adapter's constructor and
     * given new extras before each start, so each click overwrites the previous id and showornot
     * values.
     */
    public static Intent detailIntent;
    /**
     * Holds the full row list of the current table as last loaded. Search always filters from this
     * list, not from the filtered arrays, so deleting characters widens the result again.
     */
    ArrayList<ArrayList<Object>> data;
    SearchView searchView;
    RecyclerView listRecipes;
    /**
     * Starts at 2 so the very first row click reaches 3 and shows an interstitial. After that the
     * count resets to 0, so the interstitial comes on every third click.
     */
    public int clickCount = 2;
    AdmobAds admobAds;

    /**
     * Fades the row in from fully transparent over one second each time it is bound.
     */
    private void setAnimation(View viewToAnimate, int position) {
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(1000);
        viewToAnimate.startAnimation(anim);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        MenuItem item = menu.findItem(R.id.gdpr);
        // The consent item is made visible here only when AdmobAds reports that privacy options
        // are required; otherwise it keeps the state the menu resource gives it.
        if (admobAds.isPrivacyOptionsRequired()) {
            item.setVisible(true);
        }
        searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        // IME_ACTION_DONE gives the keyboard a Done key, and the unlimited max width lets the
        // expanded field span the toolbar.
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returns false so the view's default submit handling runs; filtering already
                // happens on every keystroke.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Does a case-insensitive prefix match on the headword column against the full
                // table kept in data. An empty query restores every row. Until the first load
                // has set data there is nothing to filter.
                if (data == null) {
                    return false;
                }
                if (!query.isEmpty()) {
                    ArrayList<ArrayList<Object>> matches = new ArrayList<ArrayList<Object>>();
                    for (int i = 0; i < data.size(); i++) {
                        ArrayList<Object> row = data.get(i);
                        // Both sides are upper-cased, so the query "ha" matches Haus and HALLE but
                        // not Schach.
                        if (row.get(1).toString().toUpperCase().startsWith(query.toUpperCase())) {
                            matches.add(row);
                        }
                    }
                    setRows(matches);
                }
                else {
                    setRows(data);
                }

                // The adapter reads the static arrays directly, so a full refresh is needed after
                // setRows for it to see the new contents and length.
                adapter.notifyDataSetChanged();
                // A search with no results shows the Alert view, and a non-empty one hides it
                // again.
                if (ids.length > 0) {
                    if (dicListBinding.Alert.isShown()){
                        dicListBinding.Alert.setVisibility(View.INVISIBLE);
                    }
                } else {
                    dicListBinding.Alert.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.share) {
            // Shares a store link built from this app's package name.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            String shareBody = getResources().getString(R.string.app_name);
            String url = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
            intent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
            intent.putExtra(Intent.EXTRA_TEXT, url);
            startActivity(Intent.createChooser(intent, "Share App"));

        }
        if (item.getItemId() == R.id.gdpr) {
            admobAds.showGdpr(this);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dicListBinding = DicListBinding.inflate(getLayoutInflater());
        setContentView(dicListBinding.getRoot());
        setSupportActionBar(dicListBinding.toolbar.toolbar);
        settbcolor(getString(R.color.text));
        admobAds = new AdmobAds(this, dicListBinding.adView);
        dbhelper = new DBHelper(this);
        adapter = new RecyclerAdapter(this);


        listRecipes = findViewById(R.id.listRecipes);
        // Tab clicks are turned off before the first load and turned back on in
        // getDataTask.onPostExecute, so the user cannot switch tables while a load is running.
        tabClick(false);

        try {
            // An IOException from createDataBase becomes an Error, which ends the app at startup
            // rather than leaving an empty list.
            dbhelper.createDataBase();

        } catch (IOException e) {
            throw new Error("Unable to create database");
        }

        dbhelper.openDataBase();
        new getDataTask().execute();

        dicListBinding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabSelected(TabLayout.Tab tab) {
                // Clicks are disabled, any open search is collapsed, the database is reopened and
                // TABLE_NAME is set, all before the task starts. This order lets the new load, the
                // row icons and Dic_Detail's header art use the chosen table. A position other
                // than 0 or 1 keeps the previous table.
                tabClick(false);
                dicListBinding.toolbar.toolbar.collapseActionView();
                dbhelper.openDataBase();
                switch (tab.getPosition()) {
                    case 0:
                        DBHelper.TABLE_NAME = "data1";
                        break;
                    case 1:
                        DBHelper.TABLE_NAME = "data2";
                        break;
                }
                new getDataTask().execute();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Back shows a dialog instead of finishing; returning true stops the default handling. The
     * positive button ends the process through CloseApp. The negative button opens the app's store
     * page through the market scheme, falling back to the web page when no activity handles that
     * scheme.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder adb = new AlertDialog.Builder(this);
            adb.setTitle(getString(R.string.app_name));
            adb.setIcon(R.drawable.icon_launcher);
            adb.setMessage(getResources().getString(R.string.exit_msg));
            adb.setPositiveButton(getResources().getString(R.string.exit_yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    CloseApp();
                }
            });

            adb.setNegativeButton(getResources().getString(R.string.exit_rate), new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    String pkgName = getPackageName();
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + pkgName)));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + pkgName)));
                    }
                }
            });

            adb.show();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * An inner class so it can reach the activity's arrays, clickCount and admobAds. The item
     * count and row text come from headwords, and a clicked row's id comes from ids at the same
     * index.
     */
    public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {
        private LayoutInflater inflater;
        private Context ctx;

        public RecyclerAdapter(Context ctx) {
            this.inflater = LayoutInflater.from(ctx);
            this.ctx = ctx;
            detailIntent = new Intent(this.ctx, Dic_Detail.class);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.row, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.txtRecipeName.setText(headwords[position]);
            // Stops any fade still running on a recycled view before the new one starts.
            holder.itemView.clearAnimation();
            setAnimation(holder.itemView, position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    detailIntent.putExtra("id_for_detail", ids[position]);
                    clickCount = clickCount + 1;
                    // showornot is 0 on the interstitial click, so Dic_Detail hides its banner
                    // then, and 1 otherwise. Starting from 2, clicks give counts 3 (interstitial,
                    // reset to 0), then 1, 2, and 3 (interstitial).
                    if (clickCount == 3) {
                        detailIntent.putExtra("showornot", 0);
                        startActivity(detailIntent);
                        admobAds.ShowInterstitial();
                        clickCount = 0;
                    } else {
                        detailIntent.putExtra("showornot", 1);
                        startActivity(detailIntent);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return headwords.length;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView flag;
            TextView txtRecipeName;

            ViewHolder(View view) {
                super(view);
                flag = view.findViewById(R.id.imgPreview);
                txtRecipeName = view.findViewById(R.id.txtRecipeName);
                // The row icon follows the current table: data1 gets icon and data2 gets icon2.
                // Any other name leaves the background unset.
                switch (DBHelper.TABLE_NAME) {
                    case "data1":
                        flag.setBackgroundResource(R.drawable.icon);
                        break;
                    case "data2":
                        flag.setBackgroundResource(R.drawable.icon2);
                    break;
                }
            }
        }
    }

    /**
     * Rebuilds both arrays at the size of rows, taking column 0 as the numeric id and column 1 as
     * the headword. An empty list gives zero-length arrays, and a column 0 that is not an integer
     * string throws NumberFormatException.
     */
    public void setRows(ArrayList<ArrayList<Object>> rows) {
        ids = new int[rows.size()];
        headwords = new String[rows.size()];

        for (int i = 0; i < rows.size(); i++) {
            ArrayList<Object> row = rows.get(i);

            ids[i] = Integer.parseInt(row.get(0).toString());
            headwords[i] = row.get(1).toString();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    public class getDataTask extends AsyncTask<Void, Void, Void> {

        /**
         * Runs on the UI thread when the task is created, so the progress bar shows and the list
         * and Alert hide before the background work starts. If the progress bar is already
         * showing, the views are left as they are.
         */
        getDataTask() {
            if (!dicListBinding.prgLoading.isShown()) {
                dicListBinding.prgLoading.setVisibility(View.VISIBLE);
                dicListBinding.Alert.setVisibility(View.INVISIBLE);
                listRecipes.setVisibility(View.INVISIBLE);
            }
        }

        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Runs off the UI thread and replaces only data; the static arrays, which the UI
            // thread reads, are filled from it in onPostExecute.
            data = dbhelper.getAllData();
            return null;
        }

        @Override
        protected void onPostExecute(Void param) {
            // Back on the UI thread, the arrays are refilled from data. The list is then shown
            // with the adapter attached, or the Alert is shown if no rows came back, before the
            // tabs are re-enabled and the database closed.
            setRows(data);
            dicListBinding.prgLoading.setVisibility(View.INVISIBLE);
            if (ids.length > 0) {
                listRecipes.setVisibility(View.VISIBLE);
                listRecipes.setAdapter(adapter);
            } else {
                dicListBinding.Alert.setVisibility(View.VISIBLE);
            }
            tabClick(true);
            dbhelper.close();
        }

    }

    public void tabClick(boolean enable) {
        // enable or disable clicks on every tab of the tab strip
        LinearLayout tabStrip = (LinearLayout) dicListBinding.tablayout.getChildAt(0);
        if (!enable) {
            tabStrip.setEnabled(false);
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                tabStrip.getChildAt(i).setClickable(false);
            }
        } else {
            tabStrip.setEnabled(true);
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                tabStrip.getChildAt(i).setClickable(true);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate.
        admobAds.CheckEea(true);
    }

    /**
     * Sets the status bar color; the window flag is required for setStatusBarColor to apply.
     */
    public void settbcolor(String cl) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor(cl));
    }
    /**
     * Moves the task to the back first so the screen goes away, then kills the process. Killing
     * the process this way skips activity callbacks such as onDestroy.
     */
    public void CloseApp() {
        moveTaskToBack(true);
        Process.killProcess(Process.myPid());
        System.exit(1);
    }

}
