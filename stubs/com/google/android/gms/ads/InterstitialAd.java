/*
 * Stand-in for the ad SDK's InterstitialAd (com.google.android.gms.ads), which is not served as a
 * jar here. It shows no ad: a load succeeds at once, and show() closes the ad at once.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {}

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /**
     * Takes no AdRequest, unlike the SDK's loadAd(AdRequest).
     */
    public void loadAd() {
        adListener.onAdLoaded();
    }

    public void show() {
        adListener.onAdClosed();
    }
}
