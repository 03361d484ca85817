package ru.yandex.searchlib.network;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import ru.yandex.searchlib.util.SlExecutors;
import ru.yandex.searchlib.util.Utils;

/**
 * Loads small blobs (icons) by URL through a cache, on the calling thread: a cached copy is used
 * when there is one, else the blob is downloaded, stored and read back from the cache. The
 * transformer turns the stream into the value the consumer gets; any failure reaches the consumer
 * as onError.
 */
public class BlobLoader<C extends Cache> {

    @NonNull
    public final C cache;

    public BlobLoader(@NonNull final C cache) {
        this.cache = cache;
    }

    /** The file cache of blobs, in the application's cache directory. */
    @NonNull
    public static FileCache createFileCache(@NonNull final Context context) {
        return new FileCache(new File(context.getCacheDir(), "searchlib_blobs")) {
        };
    }

    /** Loads through the file cache of the context. */
    public static void load(@NonNull final Context context, @NonNull final Uri uri,
                            @NonNull final Transformer transformer, @NonNull final Consumer consumer) {
        new BlobLoader<>(createFileCache(context)).load(uri.toString(), transformer, consumer);
    }

    /**
     * Loads through the file cache of the context like {@link #load(Context, Uri, Transformer, Consumer)},
     * but on a background thread; the consumer is called on that thread.
     */
    public static void loadAsync(@NonNull final Context context, @NonNull final Uri uri,
                                 @NonNull final Transformer transformer, @NonNull final Consumer consumer) {
        final Context appContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        SlExecutors.BACKGROUND.execute(new Runnable() {
            @Override
            public void run() {
                load(appContext, uri, transformer, consumer);
            }
        });
    }

    public void load(@NonNull final String url, @NonNull final Transformer transformer,
                     @NonNull final Consumer consumer) {
        final InputStream cachedStream = cache.openStream(url);
        if (cachedStream != null) {
            try {
                deliver(cachedStream, transformer, consumer);
            } finally {
                Utils.closeQuietly(cachedStream);
            }
            return;
        }

        HttpURLConnection connection = null;
        InputStream networkStream = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.connect();
            // Only status 200 is stored, and delivery reads the stored copy back.
            if (connection.getResponseCode() == 200) {
                networkStream = connection.getInputStream();
                if (networkStream != null && cache.writeToCache(networkStream, url)) {
                    deliverFromCache(url, transformer, consumer);
                    return;
                }
            }
            consumer.onError();
        } catch (IOException e) {
            consumer.onError();
        } finally {
            Utils.closeQuietly(networkStream);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Hands the transformed stream to the consumer and returns the stream, which the caller still
     * closes.
     */
    public InputStream deliver(@NonNull final InputStream inputStream, @NonNull final Transformer transformer,
                               @NonNull final Consumer consumer) {
        final Object data;
        try {
            data = transformer.transform(inputStream);
        } catch (IOException e) {
            consumer.onError();
            return inputStream;
        }
        consumer.onLoaded(data);
        return inputStream;
    }

    public void deliverFromCache(@NonNull final String url, @NonNull final Transformer transformer,
                                 @NonNull final Consumer consumer) {
        final InputStream cachedStream = cache.openStream(url);
        if (cachedStream == null) {
            consumer.onError();
            return;
        }
        try {
            deliver(cachedStream, transformer, consumer);
        } finally {
            Utils.closeQuietly(cachedStream);
        }
    }

    /**
     * Turns a blob's stream into the value delivered.
     */
    public interface Transformer {
        /** The stream itself, for loads that only fill the cache. */
        Transformer DEFAULT = inputStream -> inputStream;

        /** The decoded bitmap, or null when the blob is no image. */
        Transformer BITMAP = BitmapFactory::decodeStream;

        @Nullable
        Object transform(@NonNull InputStream inputStream) throws IOException;
    }

    /**
     * Receives a blob's value, or the failure.
     */
    public interface Consumer {
        /** Ignores the result. */
        Consumer DEFAULT = new Consumer() {
            @Override
            public void onLoaded(@Nullable Object data) {
            }

            @Override
            public void onError() {
            }
        };

        /** Only fills the cache, for blobs shown later. */
        Consumer PRELOAD = DEFAULT;

        void onLoaded(@Nullable Object data);

        void onError();
    }
}
