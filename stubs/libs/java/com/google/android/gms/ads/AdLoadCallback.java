// Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: every ad load answers "no fill".
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** Answers a load with "no fill" on the main thread after a network round trip. */
    public static void noFill(AdLoadCallback<?> callback) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> callback.onAdFailedToLoad(new LoadAdError("No fill.")), 500);
    }
}
