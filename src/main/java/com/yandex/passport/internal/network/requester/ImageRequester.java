package com.yandex.passport.internal.network.requester;

import android.graphics.Bitmap;
import android.util.LruCache;

import okhttp3.OkHttpClient;

/**
 * Loads images by url: a cache of decoded bitmaps keyed by url, and the client that downloads a
 * missing one (BitmapFetchCallable, BitmapLoadCallback).
 */
public final class ImageRequester {
    // GUESS: how many bitmaps the cache keeps.
    private static final int CACHE_SIZE = 20;

    public final OkHttpClient client;
    public final LruCache<String, Bitmap> cache = new LruCache<>(CACHE_SIZE);

    public ImageRequester(OkHttpClient client) {
        this.client = client;
    }
}
