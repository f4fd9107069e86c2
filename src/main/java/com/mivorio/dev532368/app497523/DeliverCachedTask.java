/*
 * Runnable that LoaderThread posts to the loader's handler when the bitmap is already cached; it
 * reads the cache again when it runs and gives the callback a fresh drawable.
 */
package com.mivorio.dev532368.app497523;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class DeliverCachedTask implements Runnable {
    final LoaderThread loaderThread;
    final LoadRequest request;

    DeliverCachedTask(LoaderThread loaderThread, LoadRequest request) {
        this.loaderThread = loaderThread;
        this.request = request;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            // The soft reference may be cleared between posting and running; get then returns null
            // and the callback is not called.
            Bitmap bitmap = loaderThread.owner.cache.get(request.url);
            if (bitmap != null) {
                request.callback.onBitmapLoaded(new BitmapDrawable(bitmap));
            }
        }
    }
}
