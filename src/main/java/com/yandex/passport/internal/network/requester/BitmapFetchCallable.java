/*
 * Runs one step of an image load for an ImageRequester, on whichever thread calls it. The step
 * either reads the requester's cache by URL or downloads the image over HTTP. BitmapLoadCallback
 * creates this with kind 1 when the cache has no entry for the URL.
 */
package com.yandex.passport.internal.network.requester;

import android.graphics.Bitmap;

import com.yandex.passport.common.web.WebDefaults;

import java.util.concurrent.Callable;

import okhttp3.Request;

public final class BitmapFetchCallable implements Callable {
    public final ImageRequester requester;
    public final String url;
    // 0 reads the bitmap from the cache, anything else downloads it.
    public final byte kind;

    public BitmapFetchCallable(ImageRequester imageRequester, String str, byte kind) {
        this.kind = kind;
        this.requester = imageRequester;
        this.url = str;
    }

    @Override
    public final Object call() throws Exception {
        byte kind = this.kind;
        String str = this.url;
        ImageRequester imageRequester = this.requester;
        switch (kind) {
            case 0:
                return (Bitmap) imageRequester.cache.get(str);
            default:
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(str);
                requestBuilder.header("User-Agent", WebDefaults.userAgent);
                // execute() blocks until the response arrives. This step returns the raw body
                // bytes without decoding them.
                return imageRequester.client.newCall(requestBuilder.build()).execute().body().bytes();
        }
    }
}
