/*
 * Ties app-open ads to the process lifecycle. The constructor registers for both per-activity
 * callbacks and process-level ON_START events. The activity callbacks keep currentActivity
 * pointing at the activity that most recently started or resumed, and clear it when that activity
 * is destroyed. On each process start, the ad loaded earlier is shown on that activity; when the
 * ad or the activity is missing, a new ad is requested instead. As a result, a foregrounding with
 * no ad ready only loads one, and a later foregrounding shows it.
 */
package com.belvavio.listener;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an app-open ad when the app comes to the foreground, on the activity in front; with none
 * loaded it loads one for the next time.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/3419835294";
    private final Application myApplication;
    /**
     * Set only by a successful load and cleared when shown, so each ad appears at most once.
     */
    private AppOpenAd appOpenAd;
    private Activity currentActivity;

    public AppOpenManager(Application myApplication) {
        this.myApplication = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (appOpenAd != null && currentActivity != null) {
            // Cleared before show, so a repeated ON_START cannot show the same ad again; the next
            // start after this one loads a fresh ad.
            AppOpenAd shown = appOpenAd;
            appOpenAd = null;
            shown.show(currentActivity);
        } else {
            // No failure callback is overridden, so a failed load leaves appOpenAd null and the
            // next start requests again.
            AppOpenAd.load(myApplication, AD_UNIT_ID, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    appOpenAd = ad;
                }
            });
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the tracked activity is released, so destroying another activity leaves the one in
        // front in place.
        if (currentActivity == activity)
            currentActivity = null;
    }
}
