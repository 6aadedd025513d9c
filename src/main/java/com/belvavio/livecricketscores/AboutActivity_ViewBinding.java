/*
 * Assigns AboutActivity's toolbar from the inflated layout, and on unbind nulls that field so the
 * binding no longer keeps the view.
 */
package com.belvavio.livecricketscores;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds AboutActivity's views. findRequiredViewAsType throws if a view is missing or has
 * another type.
 */
public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // Because the first unbind clears target, a second unbind throws here instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
    }
}
