/*
 * In-memory BitmapCache keyed by string that keeps each bitmap behind a SoftReference, so the
 * collector can reclaim it under memory pressure. contains stays true after a reference is
 * cleared, so callers must allow get to return null.
 */
package com.mivorio.dev532368.app497523;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public final class MemoryBitmapCache
  implements BitmapCache
{
  private final HashMap<String, SoftReference<Bitmap>> cacheMap = new HashMap<String, SoftReference<Bitmap>>();
  
  @Override
  public final Bitmap get(String url)
  {
    // The map lookup must find an entry, which is why ImageLoader and LoaderThread test contains
    // before calling get.
    return cacheMap.get(url).get();
  }
  
  @Override
  public final void put(String url, Bitmap bitmap)
  {
    // Putting the same key again replaces the earlier reference.
    cacheMap.put(url, new SoftReference<Bitmap>(bitmap));
  }
  
  @Override
  public final boolean contains(String url)
  {
    return cacheMap.containsKey(url);
  }
}
