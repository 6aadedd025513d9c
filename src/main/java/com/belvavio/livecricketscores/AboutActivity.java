/*
 * Shows a static about screen. The base class inflates the layout from getLayoutResource, and
 * initViews turns the toolbar into the action bar with the about title and a back icon that acts
 * like the back button. The screen has no data to load.
 */
package com.belvavio.livecricketscores;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

public class AboutActivity extends BaseActivity {


    //views
    @BindView(R.id.toolbar)
    Toolbar mToolbar;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_about;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // When the layout has no toolbar view, the binding leaves mToolbar null and the whole
        // toolbar set-up is skipped.
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle(null);
            mToolbar.setTitle(R.string.about);
            mToolbar.setNavigationIcon(R.drawable.ic_back);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
