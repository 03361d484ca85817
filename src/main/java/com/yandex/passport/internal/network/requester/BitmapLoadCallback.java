package com.yandex.passport.internal.network.requester;

import android.graphics.Bitmap;

import com.yandex.passport.internal.BitmapWrapper;
import com.yandex.passport.legacy.async.CallableTask;
import com.yandex.passport.legacy.async.ChainedTask;
import com.yandex.passport.legacy.async.ResultListener;
import com.yandex.passport.legacy.async.Transformer;

/**
 * Works as two steps. As a Transformer it decides between a cached bitmap and a download. As a
 * ResultListener it caches the result.
 */
public final class BitmapLoadCallback implements Transformer, ResultListener {
    public final ImageRequester loader;
    public final String url;

    public BitmapLoadCallback(ImageRequester imageRequester, String str) {
        this.loader = imageRequester;
        this.url = str;
    }

    @Override
    public void onResult(Object obj) {
        // Uses the same url key that the kind-0 lookup reads, so later requests for this url hit
        // the cache.
        this.loader.cache.put(this.url, (Bitmap) obj);
    }

    @Override
    public Object transform(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        if (bitmap == null) {
            ImageRequester imageRequester = this.loader;
            String str = this.url;
            // Cache miss: download the image and chain the following steps onto the download.
            CallableTask fetchTask = new CallableTask(new BitmapFetchCallable(imageRequester, str, (byte) 1));
            // The chain is download, then a PassThroughTransformer step, then a new
            // BitmapLoadCallback that stores the result under url.
            ChainedTask convertTask = new ChainedTask(fetchTask, fetchTask, new PassThroughTransformer((byte) 0), (byte) 2);
            return new ChainedTask(convertTask, convertTask, new BitmapLoadCallback(imageRequester, str), (byte) 1);
        }
        // A cache hit is still wrapped in a task, so both branches return a task.
        return new CallableTask(new BitmapWrapper(bitmap, (byte) 1));
    }
}
