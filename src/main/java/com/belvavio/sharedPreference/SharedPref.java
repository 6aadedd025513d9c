package com.belvavio.sharedPreference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One instance over the app's SharedPreferences file, named after the package. It is rebuilt only
 * if the application context changes, as it does between test runs in one process.
 */
public class SharedPref {

    private static SharedPref sInstance;
    private final Context mContext;
    private final SharedPreferences mPreferences;

    private SharedPref(Context context) {
        mContext = context;
        mPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static synchronized SharedPref getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        if (sInstance == null || sInstance.mContext != appContext) {
            sInstance = new SharedPref(appContext);
        }
        return sInstance;
    }

    public boolean getBooleanPref(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public void savePref(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }
}
