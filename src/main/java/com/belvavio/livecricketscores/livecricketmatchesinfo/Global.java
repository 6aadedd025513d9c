/*
 * On app process start, registers a LifecycleHandler for activity callbacks, starts the Mobile Ads
 * SDK, initializes OneSignal with this context before setting its app id, and creates an
 * AppOpenManager held in a field.
 */
package com.belvavio.livecricketscores.livecricketmatchesinfo;

import android.app.Application;

import com.belvavio.helper.LifecycleHandler;
import com.belvavio.listener.AppOpenManager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.onesignal.OneSignal;

public class Global extends Application {
    private AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new LifecycleHandler());
        // The completion listener is empty, so nothing waits on or reacts to the ads
        // initialization status.
        MobileAds.initialize(
                Global.this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });

        // OneSignal Initialization
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
        appOpenManager = new AppOpenManager(this);
    }


}
