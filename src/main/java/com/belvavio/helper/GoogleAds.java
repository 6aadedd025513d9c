/*
 * Wraps the Mobile Ads SDK for one screen. The two-argument constructor starts a banner request on
 * the given AdView at once, while interstitials follow a load-then-show cycle.
 * initializeInterstitialAd must set the unit id before callInterstitialAds loads an ad into
 * mInterstitialAd. showInterstitialAds then hands that ad to the SDK and clears the field, so each
 * loaded ad is shown at most once and the next show needs a new load. A listener, when set, hears
 * adLoaded, AdFailed and adClosed from these callbacks.
 */
package com.belvavio.helper;

import android.app.Activity;
import android.content.Context;

import com.belvavio.listener.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads a banner into an AdView and one interstitial at a time, reporting its load, close and
 * failure to the InterstitialAdListener.
 */
public class GoogleAds {
    private Context mContext;
    private String mInterstitialAdUnitId;
    /**
     * Holds the one ad ready to show: null before a load succeeds, after a failed load, and once
     * the ad has been handed to show.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAdListener mListener;

    public GoogleAds(Context context) {
        mContext = context;
    }

    public GoogleAds(Context context, AdView adView) {
        this(context);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void initializeInterstitialAd(String adUnitId) {
        mInterstitialAdUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        mListener = listener;
    }

    public boolean isInterstitialAdLoaded() {
        return mInterstitialAd != null;
    }

    public void callInterstitialAds(boolean fromSplash) {
        // Each call starts a new request, and a later success replaces any ad still held, so two
        // quick calls keep only the ad that arrives last.
        InterstitialAd.load(mContext, mInterstitialAdUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                if (mListener != null)
                    mListener.adLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A failed load also drops any ad kept from an earlier load, so
                // isInterstitialAdLoaded turns false.
                mInterstitialAd = null;
                if (mListener != null)
                    mListener.AdFailed();
            }
        });
    }

    /**
     * Shows the loaded ad; with none loaded the listener hears AdFailed at once.
     */
    public void showInterstitialAds(boolean fromSplash) {
        if (mInterstitialAd == null) {
            if (mListener != null)
                mListener.AdFailed();
            return;
        }
        // The dismiss callback is attached before show so that adClosed reaches the listener when
        // the user closes this ad.
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                if (mListener != null)
                    mListener.adClosed();
            }
        });
        // The field is cleared before show, so a second call or isInterstitialAdLoaded treats this
        // ad as used; the local keeps the reference for the show call.
        InterstitialAd shown = mInterstitialAd;
        mInterstitialAd = null;
        shown.show((Activity) mContext);
    }
}
