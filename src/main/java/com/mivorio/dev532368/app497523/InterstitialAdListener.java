/*
 * Google Mobile Ads listener that relays interstitial events to AdMobInterstitialHelper, dropping
 * its held ad when the ad closes or fails to load.
 */
package com.mivorio.dev532368.app497523;


import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener {
    final AdMobInterstitialHelper parentManager;
    InterstitialAdListener(AdMobInterstitialHelper parentManager) {
        this.parentManager = parentManager;
    }

    @Override
    public final void onAdClosed() {
        // The ad and the shared activity context are both cleared before onAdDismissed runs.
        parentManager.interstitialAd = null;
        InterstitialHelperBase.activityContext = null;
        parentManager.onAdDismissed();
    }

    @Override
    public final void onAdFailedToLoad(final int errorCode) {
        // onLoadFinished runs on both load outcomes; on failure the ad is cleared before
        // onLoadFailed is called.
        parentManager.onLoadFinished();
        parentManager.interstitialAd = null;
        parentManager.onLoadFailed();
    }

    @Override public final void onAdLoaded() {
        parentManager.onLoadFinished();
    }
}
