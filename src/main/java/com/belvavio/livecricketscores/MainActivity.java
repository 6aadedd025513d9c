/*
 * Hosts the main screen: a navigation drawer, a bottom tab bar that swaps four shared fragments
 * into R.id.frame_container, a banner ad and an interstitial ad. A tab tap stores its target in
 * fragment and either loads it at once or shows an interstitial first; adClosed or AdFailed then
 * finishes the load, using mOpenActivity to know a load is pending. initViews wires the toolbar,
 * drawer, tabs, ads and the daily alarm, while initData looks up the advertising ID off the main
 * thread only to log it. The back key closes the drawer, then either finishes or opens a rating
 * dialog whose answers arrive in rateUsClick, cancelClick and okClick.
 */
package com.belvavio.livecricketscores;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.belvavio.helper.AppExceptionHandling;
import com.belvavio.helper.GoogleAds;
import com.belvavio.listener.DialogClickListener;
import com.belvavio.listener.InterstitialAdListener;
import com.belvavio.sharedPreference.SharedPref;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import java.io.IOException;

public class MainActivity extends BaseActivity implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener,
        DialogClickListener, InterstitialAdListener {

    /**
     * Banner shown on the Matches and Series tabs and hidden on Live Score; initViews starts it
     * hidden.
     */
    @BindView(R.id.adView)
    AdView mAdView;

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawer;

    @BindView(R.id.nav_view)
    NavigationView mNavigationView;

    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    private boolean mIsDailyAlarm;
    /**
     * Tab-switch counter starting at 1: a tap on an odd value loads directly, a tap on an even
     * value goes through an interstitial, and each such tap increments it.
     */
    int count =1;
    /**
     * Target of the latest tab tap, kept in a field because adClosed and AdFailed load it later,
     * after the interstitial ends.
     */
    Fragment fragment = null;
    /**
     * Set by each tab tap so that only an ad-close or ad-failure that follows a tab switch loads
     * fragment; those callbacks reset it to avoid a second load.
     */
    private boolean mOpenActivity = false;
    private boolean mIsBreakAd = false;
    /**
     * Static, so the same four fragment instances are reused on every tab switch instead of being
     * recreated.
     */
    public static HomeFragment homeFragment = new HomeFragment();
    public static ScoresFragment scoresFragment = new ScoresFragment();
    public static SeriesFragment seriesFragment = new SeriesFragment();
    public static PointsFragment pointsFragment = new PointsFragment();

    // Every second tab switch shows an interstitial; the fragment is loaded once the ad closes or fails.
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener= new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                // Each tab first calls cancelAllTasks on the three fragments being left.
                case R.id.nav_home:
                    mAdView.setVisibility(View.VISIBLE);
                    pointsFragment.cancelAllTasks();
                    scoresFragment.cancelAllTasks();
                    seriesFragment.cancelAllTasks();
                    mToolBar.setTitle("Matches");
                    fragment = homeFragment;
                    mOpenActivity = true;
                    // Trace: count=1, tap loads directly and count becomes 2; next tap sees 2,
                    // shows the ad, count becomes 3 and the load waits for adClosed/AdFailed.
                    if(count%2==0){
                        count++;
                        mGoogleAds.showInterstitialAds(false);
                    }
                    else{
                        count ++;
                        loadFragment(fragment);
                    }

                    return true;
                case R.id.nav_scores:
                    mAdView.setVisibility(View.GONE);
                    homeFragment.cancelAllTasks();
                    pointsFragment.cancelAllTasks();
                    seriesFragment.cancelAllTasks();
                    mToolBar.setTitle("Live Score");
                    fragment = scoresFragment;
                    mOpenActivity = true;
                    if(count%2==0){
                        count++;
                        mGoogleAds.showInterstitialAds(false);
                    }
                    else{
                        count ++;
                        loadFragment(fragment);
                    }

                    return true;
                case R.id.nav_series:
                    mAdView.setVisibility(View.VISIBLE);
                    homeFragment.cancelAllTasks();
                    pointsFragment.cancelAllTasks();
                    scoresFragment.cancelAllTasks();
                    mToolBar.setTitle("Series");
                    fragment = seriesFragment;
                    mOpenActivity = true;
                    if(count%2==0){
                        count++;
                        mGoogleAds.showInterstitialAds(false);
                    }
                    else{
                        count ++;
                        loadFragment(fragment);
                    }


                    return true;
                // Unlike the other tabs this one skips the counter and always shows the
                // interstitial, so its fragment appears only through adClosed or AdFailed. It also
                // leaves the banner's visibility as it was.
                case R.id.nav_points:
                    homeFragment.cancelAllTasks();
                    scoresFragment.cancelAllTasks();
                    seriesFragment.cancelAllTasks();
                    mToolBar.setTitle("Lineups");
                    fragment = pointsFragment;
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                    return true;

            }
            return false;
        }
    };

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        // initViews passes mContext to GoogleAds and SharedPref, so it depends on this assignment.
        mExceptionHandlingObj = new AppExceptionHandling(mContext, null, false);
        AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {

            @Override
            protected String doInBackground(Void... params) {
                AdvertisingIdClient.Info idInfo = null;
                try {
                    idInfo = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
                } catch (GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                } catch (GooglePlayServicesRepairableException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String advertId = null;
                // When every lookup above failed, idInfo is still null; the NullPointerException
                // from getId is caught so the task returns null and onPostExecute logs nothing.
                try {
                    advertId = idInfo.getId();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                return advertId;
            }

            @Override
            protected void onPostExecute(String advertId) {
                if (advertId != null) {
                    Log.i("MYDEVICEID", advertId);
                }
            }
        };
        task.execute();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (mToolBar != null) {
            setSupportActionBar(mToolBar);
            // Clearing the action-bar title lets the Toolbar's own title show.
            getSupportActionBar().setTitle(null);
            mToolBar.setTitle(R.string.app_name);
        }
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawer, mToolBar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mDrawer.addDrawerListener(toggle);
        toggle.syncState();
        mNavigationView.setNavigationItemSelectedListener(this);
        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // The Live Score fragment is shown first, before mGoogleAds exists; tab taps need
        // mGoogleAds, which is assigned just below.
        loadFragment(scoresFragment);

        mGoogleAds = new GoogleAds(mContext, mAdView);
        // The listener set next routes adClosed and AdFailed back into this activity.
        mGoogleAds.initializeInterstitialAd(getString(R.string.admob_interstitial_id));
        mGoogleAds.setInterstitialAdListener(this);
        mAdView.setVisibility(View.GONE);
        mToolBar.setTitle("Home");


        mIsDailyAlarm = SharedPref.getInstance(mContext).getBooleanPref("is_daily", true);
        // The cancel always runs, and setAlarmEveryDay follows only while "is_daily" is true (its
        // default), so turning the preference off leaves only the cancel.
        Constants.cancelAlarm(mContext);
        if (mIsDailyAlarm)
            Constants.setAlarmEveryDay(mContext);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Replaces whatever occupies R.id.frame_container and pushes a back-stack entry; onBackPressed
     * here never calls super, so the back key does not pop these entries.
     */
    private void loadFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frame_container, fragment);
        ft.addToBackStack(null);
        ft.commit();


    }



    @Override
    protected int getLayoutResource() {
        return R.layout.activity_main;
    }

    @Override
    public void onBackPressed() {
        if (mDrawer.isDrawerOpen(mNavigationView)) {
            mDrawer.closeDrawer(mNavigationView);
        } else {
                // Once the user has tapped rate in the dialog, "is_rateus_shown" is true and back
                // simply finishes; until then every back press asks for a rating.
                if (SharedPref.getInstance(mContext).getBooleanPref("is_rateus_shown", false)) {
                    finish();
                } else {
                    // Passing this as listener sends the dialog buttons to okClick, rateUsClick
                    // and cancelClick.
                    new AppExceptionHandling(mContext, this)
                            .showAlertDialog(
                                    "Rating & Feedback",
                                    "We would like to know your experience, please give us your feedback.");
                }
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.nav_share) {
            shareApp();
        } else if (id == R.id.nav_rate) {
            rateUs();
        } else if (id == R.id.nav_more) {
            moreApps();
        } else if (id == R.id.nav_about) {
            startActivity(AboutActivity.class);
        }

        // The drawer closes whichever item was picked, including ones with no handler.
        mDrawer.closeDrawer(GravityCompat.START);
        return true;
    }

    public void shareApp() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, Constants.shareSubject);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, Constants.shareMessage);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    public void moreApps() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.moreAppsLink)));
    }

    private void rateUs() {
        try {
            // marketLink2 is tried only when no app can handle marketLink1.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.marketLink1)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.marketLink2)));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsBreakAd = false;
        // Requests a new interstitial on each resume when none is loaded, so one can be ready for
        // the next even-count tab tap.
        if (!mGoogleAds.isInterstitialAdLoaded()) {
            mGoogleAds.callInterstitialAds(false);
        }

    }



    @Override
    protected void onPause() {
        super.onPause();
        mIsBreakAd = true;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void okClick() {

    }

    @Override
    public void rateUsClick() {
        // Saving the flag before leaving makes later back presses finish without the dialog.
        SharedPref.getInstance(mContext).savePref("is_rateus_shown", true);
        rateUs();
    }

    @Override
    public void cancelClick() {
        // Declining the rating closes the activity, matching what back does once rated.
        finish();
    }

    @Override
    public void adLoaded() {

    }

    @Override
    public void adClosed() {
        // Only a tab tap sets mOpenActivity, so an ad closed for any other reason loads nothing.
        if (mOpenActivity) {

            mOpenActivity = false;
            loadFragment(fragment);
        }
    }

    @Override
    public void AdFailed() {
        // Treated the same as a close, so a failed ad still shows the chosen tab.
        if (mOpenActivity) {

            mOpenActivity = false;
            loadFragment(fragment);
        }
    }
}
