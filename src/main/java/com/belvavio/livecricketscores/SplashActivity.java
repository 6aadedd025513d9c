/*
 * Holds the splash screen while an interstitial ad loads, then either shows the ad or moves on to
 * MainActivity. A Runnable on a main-thread Handler checks once a second and shows the ad once
 * adLoaded has fired. It stops waiting when the network drops, three load failures are counted or
 * about ten seconds pass. adClosed and each give-up path call startMainActivity, which forwards
 * the INDEX and FROM_NOTIF extras and finishes the splash.
 */
package com.belvavio.livecricketscores;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.belvavio.helper.GoogleAds;
import com.belvavio.listener.InterstitialAdListener;

public class SplashActivity extends BaseActivity implements InterstitialAdListener {

    private int index;
    /**
     * Milliseconds waited so far; it starts at 2000 because the first check is posted that long
     * after onResume.
     */
    private long mTimePassed = 2000;
    private int mAdFailCount = 0;
    private boolean mShowAd = true;
    private boolean mFromNotification = false;
    private boolean mAdInitialize = false;
    private boolean activityClosed = false;

    private final Handler handler = new Handler();

    private Runnable sendUpdatesToUI = new Runnable() {
        public void run() {

            if (mAdInitialize && mTimePassed >= 2000) {
                if (mShowAd) {
                    mGoogleAds.showInterstitialAds(true);
                } else {
                    startMainActivity();
                }
            } else {
                // Trace: checks run with mTimePassed at 2000, 3000 and so on up to 9000, each
                // adding 1000, so the check at 10000 fails the limit and opens MainActivity
                // without an ad.
                if (Constants.isNetworkConnected(mContext) && mAdFailCount < 3 && mTimePassed < 10000) {
                    mTimePassed = mTimePassed + 1000;
                    handler.postDelayed(this, 1000);
                } else {
                    startMainActivity();
                }
            }
        }
    };

    @Override
    protected void initData(Bundle bundle) {
        mContext = this;
        Intent intent = getIntent();
        index = intent.getIntExtra("INDEX", 0);
        mFromNotification = intent.getBooleanExtra("FROM_NOTIF", false);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViews(Bundle bundle) {
        mGoogleAds = new GoogleAds(mContext);
        mGoogleAds.initializeInterstitialAd(getString(R.string.admob_interstitial_id));
        mGoogleAds.setInterstitialAdListener(this);

        Intent intent = getIntent();
        String packageName = intent.getStringExtra("LINK");
        if (!TextUtils.isEmpty(packageName)) {
            // With a LINK extra the store is opened and the ad is skipped, so the runnable goes
            // straight to MainActivity once the ad loads or the wait ends.
            mShowAd = false;
            Constants.openStore(this, packageName);
        }
    }

    private void startMainActivity() {
        Bundle bundle = new Bundle();
        bundle.putInt("INDEX", index);
        bundle.putBoolean("FROM_NOTIF", mFromNotification);
        startActivity(MainActivity.class, bundle);
        finish();
    }

    @Override
    public void onBackPressed() {
        // do nothing
    }

    @Override
    protected void onResume() {
        activityClosed = false;
        handler.removeCallbacks(sendUpdatesToUI);
        // Reposting after a pause waits the whole accumulated mTimePassed again, for example 5000
        // ms if the pause came at that point. removeCallbacks first prevents two checks from being
        // pending at once.
        handler.postDelayed(sendUpdatesToUI, mTimePassed);
        if (!mGoogleAds.isInterstitialAdLoaded()) {
            mGoogleAds.callInterstitialAds(false);
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        activityClosed = true;
        handler.removeCallbacks(sendUpdatesToUI);
        super.onPause();
    }

    @Override
    public void adLoaded() {
        mAdInitialize = true;
    }

    @Override
    public void adClosed() {
        startMainActivity();
    }

    @Override
    public void AdFailed() {
        // Failures while paused are neither counted nor retried; onResume reloads an ad that is
        // not loaded.
        if (!activityClosed) {
            mAdFailCount++;
            mGoogleAds.callInterstitialAds(true);
        }
    }
}
