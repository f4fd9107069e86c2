package com.mivorio.dev532368.app497523;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * Reads the cache again when it runs, because the soft reference may clear after posting. A null
 * bitmap means no callback.
 */
final class DeliverCachedTask implements Runnable {
    final LoaderThread loaderThread;
    final LoadRequest request;

    DeliverCachedTask(LoaderThread paramLoaderThread, LoadRequest paramLoadRequest) {
        loaderThread = paramLoaderThread;
        request = paramLoadRequest;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            Bitmap localBitmap = loaderThread.owner.cache.get(request.url);
            if (localBitmap != null) {
                request.callback.onBitmapLoaded(new BitmapDrawable(localBitmap));
            }
        }
    }
}
