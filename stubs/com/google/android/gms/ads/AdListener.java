/*
 * Stand-in for the ad SDK's AdListener (com.google.android.gms.ads), which is not served as a jar
 * here: the events InterstitialAd reports, each doing nothing unless overridden.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {}

    public void onAdFailedToLoad(int errorCode) {}

    public void onAdLoaded() {}
}
