/*
 * Worker body for ImageLoader. It drains the owner's pending queue oldest first. For each key it
 * posts a DeliverCachedTask when the cache still holds a live bitmap. Otherwise it opens the key
 * as an asset, decodes it with ImageUtils, caches it and posts a DeliverLoadedTask. The loop ends
 * when the queue is empty, letting the thread terminate until ImageLoader starts another.
 */
package com.mivorio.dev532368.app497523;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

final class LoaderThread implements Runnable {
    final ImageLoader owner;

    private LoaderThread(ImageLoader owner) {
        this.owner = owner;
    }

    /**
     * Package constructor that delegates to the private one; the byte is not used.
     */
    LoaderThread(ImageLoader owner, byte ignored) {
        this(owner);
    }

    @Override
    public final void run() {
        // Locks on the shared task, so two threads running the same LoaderThread never drain the
        // queue at the same time.
        synchronized (this) {
            for (; ; ) {
                if (owner.pendingRequests.size() <= 0) {
                    break;
                }
                LoadRequest request = owner.pendingRequests.remove(0);
                // A null entry ends the run and leaves any later requests queued until the next
                // thread starts.
                if (request == null) {
                    return;
                } else {
                    // Short-circuit order means get is called only for a key that contains
                    // reports, as MemoryBitmapCache requires.
                    if ((!owner.cache.contains(request.url)) || (owner.cache.get(request.url) == null)) {
                        Context context = null;
                        if (owner.contextRef != null) {
                            context = owner.contextRef.get();
                        }
                        // If the context has been collected, the request is dropped with no
                        // callback.
                        if (context != null) {
                            // An asset that fails to open or read raises IOException, which is
                            // caught and ignored, so that request ends with no callback.
                            try {
                                InputStream inputStream = context.getResources().getAssets().open(request.url);
                                try {
                                    Bitmap bitmap = ImageUtils.decodeSampledBitmap(inputStream);
                                    if (bitmap != null) {
                                        owner.cache.put(request.url, bitmap);
                                        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                                        owner.mainHandler.post(new DeliverLoadedTask(this, request, drawable));
                                    }
                                } finally {
                                    // Closing in finally releases the asset stream even when
                                    // decoding throws.
                                    inputStream.close();
                                }
                            } catch (IOException e) {

                            }
                        }
                    } else {
                        owner.mainHandler.post(new DeliverCachedTask(this, request));
                    }
                }
            }
        }
    }
}
