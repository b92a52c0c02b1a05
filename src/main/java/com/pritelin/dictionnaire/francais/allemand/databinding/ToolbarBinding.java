/*
 * Wraps a toolbar layout whose root is itself the Toolbar, so rootView and the public toolbar
 * field are always the same object.
 */
package com.pritelin.dictionnaire.francais.allemand.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/** View binding of layout toolbar, written as the view binding generator would make it. */
public final class ToolbarBinding {
    private final Toolbar rootView;
    public final Toolbar toolbar;

    private ToolbarBinding(Toolbar rootView) {
        this.rootView = rootView;
        this.toolbar = rootView;
    }

    public Toolbar getRoot() {
        return rootView;
    }

    /**
     * Does no lookup: it only casts the given view, so a view that is not a Toolbar throws
     * ClassCastException.
     */
    public static ToolbarBinding bind(View rootView) {
        return new ToolbarBinding((Toolbar) rootView);
    }
}
