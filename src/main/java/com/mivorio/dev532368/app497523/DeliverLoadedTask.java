/*
 * Runnable that LoaderThread posts to the loader's handler, carrying the drawable decoded on the
 * worker thread over to the request's callback; a null callback receives nothing.
 */
package com.mivorio.dev532368.app497523;

import android.graphics.drawable.BitmapDrawable;

final class DeliverLoadedTask implements Runnable {
    final LoaderThread loaderThread;
    final LoadRequest request;
    final BitmapDrawable drawable;

    DeliverLoadedTask(LoaderThread loaderThread, LoadRequest request, BitmapDrawable drawable) {
        this.loaderThread = loaderThread;
        this.request = request;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            request.callback.onBitmapLoaded(drawable);
        }
    }
}
