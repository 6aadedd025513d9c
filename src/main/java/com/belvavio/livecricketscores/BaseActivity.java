/*
 * Gives subclasses one creation sequence in onCreate (inflate the layout they name, bind the
 * annotated views, then call the two hooks) and adds shortcuts that open another activity by its
 * class.
 */
package com.belvavio.livecricketscores;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.belvavio.helper.AppExceptionHandling;
import com.belvavio.helper.GoogleAds;

/**
 * Base for activities. Subclasses supply the layout and two init hooks; initData runs before
 * initViews, both after ButterKnife binds the views.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected abstract int getLayoutResource();

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void initData(Bundle savedInstanceState);

    protected Context mContext;
    protected GoogleAds mGoogleAds;
    protected AppExceptionHandling mExceptionHandlingObj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, which looks up the bound views in
        // it.
        setContentView(getLayoutResource());
        ButterKnife.bind(this);
        initData(savedInstanceState);
        initViews(savedInstanceState);
    }

    protected void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle starts the activity with no extras.
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }

    protected void startActivity(Class<?> cls) {
        // Passing null means the started activity gets no extras.
        this.startActivity(cls, null);
    }
}
