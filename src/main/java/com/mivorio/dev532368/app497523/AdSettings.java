/*
 * Reads the flag from resources on every call, so a value that varies by configuration follows the
 * activity's current one.
 */
package com.mivorio.dev532368.app497523;

import android.app.Activity;

/**
 * Ad settings that ship with the app as resources.
 */
public final class AdSettings {
    /**
     * Whether a shown ad slides out of sight after a delay (R.bool.ad_auto_hide).
     */
    public static boolean isAutoHideEnabled(Activity activity) {
        return activity.getResources().getBoolean(R.bool.ad_auto_hide);
    }
}
