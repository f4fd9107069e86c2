/*
 * One queued load: the owning loader, the cache key that LoaderThread opens as an asset path, and
 * the callback.
 */
package com.mivorio.dev532368.app497523;

final class LoadRequest {
    final ImageLoader loader;
    final String url;
    final BitmapCallback callback;

    public LoadRequest(ImageLoader loader, String url, BitmapCallback callback) {
        this.loader = loader;
        this.url = url;
        this.callback = callback;
    }
}
