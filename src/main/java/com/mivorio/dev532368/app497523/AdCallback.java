/*
 * Implementations keep a position in the fallback order between calls; these two calls either
 * advance it or reset it.
 */
package com.mivorio.dev532368.app497523;

import android.app.Activity;
import android.view.View;

/**
 * Lets a presenter ask for the next fallback network, or restart the fallback order.
 */
public interface AdCallback {
    void resetFallbackIndex();

    void getNextFallbackNetwork(Activity activity, View fallbackLayout);
}
