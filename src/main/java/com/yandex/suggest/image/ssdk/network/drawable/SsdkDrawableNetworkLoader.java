/*
 * Fetches an image url with HttpURLConnection on a two-thread pool, decodes it into a Bitmap and
 * posts the outcome to the main looper, where it is wrapped in a BitmapDrawable for the listener.
 * load first checks an LruCache keyed by the url string; a hit skips the pool but is still posted.
 * Each load is a LoadTask that is both the pool's Runnable and the Cancellable handed back, so
 * cancelling sets a flag that deliver checks and interrupts the pool job if one was submitted.
 */
package com.yandex.suggest.image.ssdk.network.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import androidx.annotation.NonNull;

import com.yandex.suggest.image.Cancellable;
import com.yandex.suggest.image.ImageLoadingException;
import com.yandex.suggest.image.ImageParameters;
import com.yandex.suggest.image.network.drawable.DrawableNetworkLoader;
import com.yandex.suggest.network.NetworkParameters;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Downloads suggest images over HTTP on a background pool and hands them over on the main
 * thread. Loaded images are kept in a small memory cache by url.
 */
public class SsdkDrawableNetworkLoader implements DrawableNetworkLoader {

    @NonNull
    private final Resources resources;
    @NonNull
    private final NetworkParameters networkParameters;
    /** Null when the image parameters keep no images in memory. */
    private final LruCache<String, Bitmap> cache;
    /**
     * At most two downloads run at once; further loads wait in the pool's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SsdkDrawableNetworkLoader(@NonNull Resources resources,
                                     @NonNull NetworkParameters networkParameters,
                                     @NonNull ImageParameters imageParameters) {
        this.resources = resources;
        this.networkParameters = networkParameters;
        // LruCache counts entries by default, so the size is a number of bitmaps: with 50, storing
        // a 51st evicts the least recently used one. A size of 0 or less leaves the cache null,
        // and every load downloads.
        this.cache = imageParameters.memoryCacheSize > 0
                ? new LruCache<String, Bitmap>(imageParameters.memoryCacheSize)
                : null;
    }

    @NonNull
    @Override
    public Cancellable load(@NonNull final Uri url, @NonNull final Listener listener) {
        final String key = url.toString();
        final Bitmap cached = cache != null ? cache.get(key) : null;
        final LoadTask task = new LoadTask(key, listener);
        if (cached != null) {
            // Still delivered through the main thread, so the listener is never called from
            // inside load.
            mainHandler.post(() -> task.deliver(cached, null));
            return task;
        }
        // future is set before the task is returned, so a cancel on the returned handle can reach
        // the pool job; on a cache hit it stays null and cancel only sets the flag.
        task.future = executor.submit(task);
        return task;
    }

    @NonNull
    private Bitmap download(@NonNull String url) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(networkParameters.connectTimeoutMs);
            connection.setReadTimeout(networkParameters.readTimeoutMs);
            if (networkParameters.userAgent != null) {
                connection.setRequestProperty("User-Agent", networkParameters.userAgent);
            }
            final int code = connection.getResponseCode();
            // Only 200 counts as success; any other code, including a redirect the connection did
            // not follow, becomes an IOException that LoadTask reports as an error.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("Image request failed with code " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                final Bitmap bitmap = BitmapFactory.decodeStream(in);
                // decodeStream gives null for data it cannot decode rather than throwing.
                if (bitmap == null) {
                    throw new IOException("Image could not be decoded");
                }
                return bitmap;
            }
        } finally {
            // Runs after the inner try has closed the stream, and also when getResponseCode or
            // decoding throws.
            connection.disconnect();
        }
    }

    /**
     * One load: runs on the pool, then reports on the main thread unless cancelled first.
     */
    private final class LoadTask implements Runnable, Cancellable {
        private final String url;
        private final Listener listener;
        volatile Future<?> future;
        /**
         * Both fields are volatile because load, cancel and deliver need not run on the same
         * thread.
         */
        private volatile boolean cancelled;

        LoadTask(String url, Listener listener) {
            this.url = url;
            this.listener = listener;
        }

        @Override
        public void run() {
            Bitmap bitmap = null;
            ImageLoadingException error = null;
            try {
                bitmap = download(url);
                // The cache is filled even when the load was cancelled during the download, so a
                // later load of the same url can hit it.
                if (cache != null) {
                    cache.put(url, bitmap);
                }
            } catch (IOException | RuntimeException e) {
                error = new ImageLoadingException(e);
            }
            final Bitmap result = bitmap;
            final ImageLoadingException failure = error;
            mainHandler.post(() -> deliver(result, failure));
        }

        void deliver(Bitmap bitmap, ImageLoadingException error) {
            // Checked on the main thread just before the listener, so a cancel made before the
            // posted callback runs suppresses it.
            if (cancelled) {
                return;
            }
            if (bitmap != null) {
                final Drawable drawable = new BitmapDrawable(resources, bitmap);
                listener.onLoaded(drawable);
            } else {
                // The fallback keeps onError's argument non-null even if neither a bitmap nor an
                // error was passed.
                listener.onError(error != null ? error : new ImageLoadingException());
            }
        }

        @Override
        public void cancel() {
            cancelled = true;
            final Future<?> running = future;
            if (running != null) {
                // true interrupts the pool thread if the download has started; a task not yet
                // started never runs.
                running.cancel(true);
            }
        }
    }
}
