/*
 * Key-to-bitmap store behind ImageLoader; contains reports a key, get returns its bitmap.
 */
package com.mivorio.dev532368.app497523;

import android.graphics.Bitmap;

public interface BitmapCache {
    Bitmap get(String key);

    void put(String key, Bitmap bitmap);

    boolean contains(String key);
}
