/*
 * Receives loaded drawables from ImageLoader, delivered through its handler by the delivery tasks.
 */
package com.mivorio.dev532368.app497523;

import android.graphics.drawable.BitmapDrawable;

public interface BitmapCallback {
    void onBitmapLoaded(BitmapDrawable bitmapDrawable);
}
