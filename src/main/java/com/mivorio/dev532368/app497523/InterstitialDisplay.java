/*
 * One static helper serves every activity, and prepare must run before show, since helper stays
 * null until then.
 */
package com.mivorio.dev532368.app497523;

import android.app.Activity;

/**
 * Shows an interstitial before a screen change.
 */
public final class InterstitialDisplay {
    private static AdMobInterstitialHelper helper;

    static void prepare() {
        if (helper == null) {
            helper = new AdMobInterstitialHelper();
        }
    }

    /**
     * Runs the callback when the interstitial is dismissed, or at once when none could be shown.
     */
    static void show(Activity activity, Runnable callback) {
        // A false from the helper means no ad went up, so the caller's step runs now.
        if (!helper.show(activity, callback)) {
            callback.run();
        }
    }
}
