/*
 * Callbacks reporting an interstitial ad's load, close and load failure.
 */
package com.belvavio.listener;

public interface InterstitialAdListener {

    void adLoaded();

    void adClosed();

    void AdFailed();
}
