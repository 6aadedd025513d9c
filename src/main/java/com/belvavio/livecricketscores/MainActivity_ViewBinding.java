/*
 * Fills four fields of MainActivity in one constructor call: the ad banner, the drawer, the
 * navigation view and the toolbar. unbind clears the same four fields and the target reference.
 * The field names in the message strings appear in the exception when a lookup fails.
 */
package com.belvavio.livecricketscores;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

/**
 * Binds MainActivity's views. findRequiredViewAsType throws if a view is missing or has
 * another type.
 */
public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // The lookups run in order, so a failure here throws before the drawer, navigation view
        // and toolbar fields are set.
        target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
        target.mDrawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawer'", DrawerLayout.class);
        target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavigationView'", NavigationView.class);
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // Clearing target before the fields means a repeated unbind fails fast and touches no
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAdView = null;
        target.mDrawer = null;
        target.mNavigationView = null;
        target.mToolBar = null;
    }
}
