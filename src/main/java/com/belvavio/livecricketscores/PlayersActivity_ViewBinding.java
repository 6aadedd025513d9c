/*
 * Fills PlayersActivity's banner, toolbar, loading indicator and item list from its layout. unbind
 * clears those four fields and drops the target, so a second unbind throws.
 */
package com.belvavio.livecricketscores;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds PlayersActivity's views. findRequiredViewAsType throws if a view is missing or has
 * another type.
 */
public class PlayersActivity_ViewBinding implements Unbinder {
    private PlayersActivity target;

    public PlayersActivity_ViewBinding(PlayersActivity target, View source) {
        this.target = target;

        target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.progressIndicator, "field 'progressIndicator'", AVLoadingIndicatorView.class);
        // The list is the last lookup, so a missing rvItems throws only after the other three
        // fields are assigned.
        target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PlayersActivity target = this.target;
        // target is cleared before the fields, so any later unbind fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAdView = null;
        target.mToolbar = null;
        target.progressIndicator = null;
        target.rvItems = null;
    }
}
