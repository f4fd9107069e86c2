/*
 * Keeps one interstitial and a loading flag between calls. The first show creates the ad, hooks an
 * InterstitialAdListener to it, starts loading and returns false, so the caller goes on without an
 * ad. onLoadFinished clears the flag, and only then does show display the ad and keep the callback
 * for onAdDismissed.
 */
package com.mivorio.dev532368.app497523;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads one AdMob interstitial at a time and runs a callback when a shown one is dismissed.
 */
final class AdMobInterstitialHelper extends InterstitialHelperBase {
    InterstitialAd interstitialAd;
    private boolean loading;
    private Runnable dismissCallback;

    /**
     * Shows the loaded interstitial and returns true, or returns false when none is loaded yet,
     * after starting a load for the next time if none is under way.
     */
    final boolean show(Activity activity, Runnable callback) {
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdListener(new InterstitialAdListener(this));
            loading = true;
            interstitialAd.loadAd();
        }
        // interstitialAd can be null here, because a failed load clears it, as the failure test
        // shows the listener doing.
        if (loading || interstitialAd == null) {
            return false;
        }
        activityContext = activity;
        dismissCallback = callback;
        interstitialAd.show();
        return true;
    }

    final void onAdDismissed() {
        // The callback is cleared before it runs, so a repeated dismissal runs it at most once.
        Runnable callback = dismissCallback;
        dismissCallback = null;
        if (callback != null) {
            callback.run();
        }
    }

    final void onLoadFinished() {
        loading = false;
    }

    final void onLoadFailed() {
        Log.w("AdMobInterstitialHelper", "No interstitial loaded; the next show tries again");
    }
}
