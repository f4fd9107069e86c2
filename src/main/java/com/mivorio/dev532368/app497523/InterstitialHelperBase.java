package com.mivorio.dev532368.app497523;

import android.content.Context;

/**
 * Base of the interstitial helpers.
 */
abstract class InterstitialHelperBase {
    /**
     * The activity an interstitial is shown over, while it shows; cleared when it closes.
     */
    static Context activityContext;
}
