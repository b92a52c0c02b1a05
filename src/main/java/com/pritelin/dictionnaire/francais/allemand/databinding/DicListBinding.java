/*
 * Binds the views of the dic_list layout by id when it is inflated. The included toolbar layout
 * gets its own ToolbarBinding, so its Toolbar is reached as toolbar.toolbar.
 */
package com.pritelin.dictionnaire.francais.allemand.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.pritelin.dictionnaire.francais.allemand.R;

/** View binding of layout dic_list, written as the view binding generator would make it. */
public final class DicListBinding {
    private final LinearLayout rootView;
    /**
     * The text shown when a search matches no headword; DicListTest expects it VISIBLE with 0 rows
     * and INVISIBLE again once the query is empty.
     */
    public final TextView Alert;
    public final AdView adView;
    public final ProgressBar prgLoading;
    public final TabLayout tablayout;
    public final ToolbarBinding toolbar;

    private DicListBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.Alert = rootView.findViewById(R.id.Alert);
        this.adView = rootView.findViewById(R.id.adView);
        this.prgLoading = rootView.findViewById(R.id.prgLoading);
        this.tablayout = rootView.findViewById(R.id.tablayout);
        // bind casts the found view, so the include with id toolbar must have a Toolbar at its
        // root. A null lookup passes through the cast and leaves toolbar.toolbar null.
        this.toolbar = ToolbarBinding.bind(rootView.findViewById(R.id.toolbar));
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DicListBinding inflate(LayoutInflater inflater) {
        return new DicListBinding((LinearLayout) inflater.inflate(R.layout.dic_list, null, false));
    }
}
