// Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: every ad load answers "no fill".
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
