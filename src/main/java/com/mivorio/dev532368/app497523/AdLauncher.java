/*
 * Prepares the interstitial display first, then shows it on the activity with a
 * LaunchIntentCallback holding the given intent.
 */
package com.mivorio.dev532368.app497523;

import android.app.Activity;
import android.content.Intent;

public final class AdLauncher {
    public static void launch(Activity activity, Intent intent) {
        InterstitialDisplay.prepare();
        InterstitialDisplay.show(activity, new LaunchIntentCallback(activity, intent));
    }
}
