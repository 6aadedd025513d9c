/*
 * Fills the six view fields of PlayerDetailActivity from its layout: the name, bio and birth-date
 * texts, the photo, the toolbar and the banner. unbind clears them all and drops the target, so a
 * second unbind throws.
 */
package com.belvavio.livecricketscores;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

/**
 * Binds PlayerDetailActivity's views. findRequiredViewAsType throws if a view is missing or has
 * another type.
 */
public class PlayerDetailActivity_ViewBinding implements Unbinder {
    private PlayerDetailActivity target;

    public PlayerDetailActivity_ViewBinding(PlayerDetailActivity target, View source) {
        this.target = target;

        // The view id tvPlayerName differs from the field name; the message string names the
        // field, which is what a lookup failure reports.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvPlayerName, "field 'tvName'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
        target.tvPlayerBio = Utils.findRequiredViewAsType(source, R.id.tvPlayerBio, "field 'tvPlayerBio'", TextView.class);
        target.tvPlayerDob = Utils.findRequiredViewAsType(source, R.id.tvPlayerDob, "field 'tvPlayerDob'", TextView.class);
        // The image is looked up by the id iv_player and must be an ImageView, or construction
        // throws after the earlier fields are already set.
        target.ivPlayer = Utils.findRequiredViewAsType(source, R.id.iv_player, "field 'ivPlayer'", ImageView.class);
    }

    @Override
    public void unbind() {
        PlayerDetailActivity target = this.target;
        // target is cleared before the fields, so any later unbind fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.mToolbar = null;
        target.mAdView = null;
        target.tvPlayerBio = null;
        target.tvPlayerDob = null;
        target.ivPlayer = null;
    }
}
