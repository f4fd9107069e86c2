/*
 * A Runnable that keeps the activity and the intent until run, so it can serve as
 * InterstitialDisplay.show's callback, taking the step after the ad.
 */
package com.mivorio.dev532368.app497523;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the intent from the activity once the interstitial is out of the way.
 */
final class LaunchIntentCallback implements Runnable {
    private final Activity activity;
    private final Intent intent;

    LaunchIntentCallback(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        activity.startActivity(intent);
    }
}
