/*
 * Loads bitmaps by key with a memory cache in front. load returns a drawable at once on a cache
 * hit. Otherwise it queues a LoadRequest, makes sure a worker thread is running the loader's
 * single LoaderThread task, and returns null. The worker decodes the image and posts the result to
 * the callback through mainHandler.
 */
package com.mivorio.dev532368.app497523;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ImageLoader {
    final BitmapCache cache;
    final ArrayList<LoadRequest> pendingRequests;
    /**
     * Created on the thread that builds the loader, so that thread needs a Looper; every delivery
     * to callbacks runs there.
     */
    final Handler mainHandler = new Handler();
    private final LoaderThread loaderTask = new LoaderThread(this, (byte)0);
    WeakReference<Context> contextRef = null;
    private Thread loaderThread = new Thread(loaderTask);

    private ImageLoader(BitmapCache bitmapCache, Context context) {
        cache = bitmapCache;
        pendingRequests = new ArrayList<LoadRequest>();
        contextRef = new WeakReference<Context>(context);
    }

    /**
     * The constructor is private, so this is the only way to build a loader, and it always uses a
     * MemoryBitmapCache.
     */
    public static ImageLoader create(Context context) {
        return new ImageLoader(new MemoryBitmapCache(), context);
    }

    public final BitmapDrawable load(String url, BitmapCallback bitmapCallback) {
        // A key can still be present after its soft reference was cleared; get then returns null
        // and the request is queued again.
        if (cache.contains(url)) {
            Bitmap bitmap = cache.get(url);
            if (bitmap != null) {
                return new BitmapDrawable(bitmap);
            }
        }
        LoadRequest request = new LoadRequest(this, url, bitmapCallback);
        pendingRequests.add(request);
        // A Thread runs only once. A NEW thread is started, a TERMINATED one is replaced by a
        // fresh Thread over the same task, and a live one picks up the request from the queue on
        // its next pass.
        if (loaderThread.getState() == Thread.State.NEW) {
            loaderThread.start();
        } else {
            if (loaderThread.getState() == Thread.State.TERMINATED) {
                loaderThread = new Thread(loaderTask);
                loaderThread.start();
            }
        }
        return null;
    }
}
