/*
 * Holds the views of the dic_detail layout, each looked up once by id when inflate builds the
 * binding, so the activity reads them as fields instead of calling findViewById again. getRoot
 * gives the inflated CoordinatorLayout to pass to setContentView.
 */
package com.pritelin.dictionnaire.francais.allemand.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.pritelin.dictionnaire.francais.allemand.R;

/** View binding of layout dic_detail, written as the view binding generator would make it. */
public final class DicDetailBinding {
    private final CoordinatorLayout rootView;
    public final LottieAnimationView CopyAnim;
    public final Button CopyButton;
    public final Button ShareButton;
    public final AdView adView;
    public final AppBarLayout appbar;
    public final ImageView barimage;
    public final TextView bartitle;
    public final ImageView icon;
    /**
     * The card whose corner radius and elevation drop to 0 when the app bar collapses, as
     * DicDetailTest checks.
     */
    public final CardView lytContent;
    public final ProgressBar prgLoading;
    public final ProgressBar prgLoadingtitle;
    public final Toolbar toolbar;
    /**
     * txt shows the definition and txtRecipeName the headword, going by what DicDetailTest reads
     * from them.
     */
    public final TextView txt;
    public final TextView txtRecipeName;

    private DicDetailBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        // findViewById gives null for an id the layout lacks, and none of these lookups is
        // checked, so a missing view only shows up when its field is used.
        this.CopyAnim = rootView.findViewById(R.id.CopyAnim);
        this.CopyButton = rootView.findViewById(R.id.CopyButton);
        this.ShareButton = rootView.findViewById(R.id.ShareButton);
        this.adView = rootView.findViewById(R.id.adView);
        this.appbar = rootView.findViewById(R.id.appbar);
        this.barimage = rootView.findViewById(R.id.barimage);
        this.bartitle = rootView.findViewById(R.id.bartitle);
        this.icon = rootView.findViewById(R.id.icon);
        this.lytContent = rootView.findViewById(R.id.lytContent);
        this.prgLoading = rootView.findViewById(R.id.prgLoading);
        this.prgLoadingtitle = rootView.findViewById(R.id.prgLoadingtitle);
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.txt = rootView.findViewById(R.id.txt);
        this.txtRecipeName = rootView.findViewById(R.id.txtRecipeName);
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static DicDetailBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes from the XML are not read until
        // setContentView attaches it. The cast throws ClassCastException if the layout's root is
        // not a CoordinatorLayout.
        return new DicDetailBinding((CoordinatorLayout) inflater.inflate(R.layout.dic_detail, null, false));
    }
}
