/*
 * Inflates the splash_screen layout and binds no child views, only the root, which it hands to
 * setContentView through getRoot.
 */
package com.pritelin.dictionnaire.francais.allemand.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.pritelin.dictionnaire.francais.allemand.R;

/** View binding of layout splash_screen, written as the view binding generator would make it. */
public final class SplashScreenBinding {
    private final LinearLayout rootView;

    private SplashScreenBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static SplashScreenBinding inflate(LayoutInflater inflater) {
        // The cast needs a LinearLayout at the root of the layout, and the null parent leaves the
        // root's layout_ attributes unread until it is attached.
        return new SplashScreenBinding((LinearLayout) inflater.inflate(R.layout.splash_screen, null, false));
    }
}
