/*
 * Caches and delivers blobs for the URLs a subclass extracts from a value of type T, using a
 * BlobLoader built around the given cache. For each non-empty URL, a cached copy is delivered if
 * one opens. Otherwise, when NetworkUtil reports connection type 1 or 2, the URL is fetched over
 * HTTP, written to the cache and delivered from there. An IOException during the HTTP fetch is
 * swallowed, and the loop moves on to the next URL.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collection;

import ru.yandex.searchlib.network.BlobLoader;
import ru.yandex.searchlib.network.Cache;
import ru.yandex.searchlib.util.NetworkUtil;
import ru.yandex.searchlib.util.Utils;

public abstract class BaseBlobsRetriever<T, C extends Cache> {
    @NonNull
    public final BlobLoader blobLoader;

    public BaseBlobsRetriever(C cache) {
        this.blobLoader = new BlobLoader<>(cache);
    }

    public void loadBlobs(Context context, T t) {
        Collection<String> urls = getUrls(t);

        if (urls == null || urls.isEmpty()) {
            return;
        }

        for (String url : urls) {
            BlobLoader.Transformer transformer = BlobLoader.Transformer.DEFAULT;
            BlobLoader.Consumer consumer = BlobLoader.Consumer.DEFAULT;
            if (TextUtils.isEmpty(url)) {
                continue;
            }

            InputStream cachedStream = null;
            try {
                cachedStream = blobLoader.cache.openStream(url);
                if (cachedStream != null) {
                    // The stream returned by deliver replaces cachedStream, so the finally block
                    // closes whatever deliver hands back.
                    cachedStream = blobLoader.deliver(cachedStream, transformer, consumer);
                    continue;
                }

                // Not in the cache: download only when there is an internet connection
                int connectionType = NetworkUtil.getConnectionType(context);
                if (connectionType == 1 || connectionType == 2) {
                    HttpURLConnection connection = null;
                    try {
                        HttpURLConnection openedConnection = (HttpURLConnection) new URL(url).openConnection();
                        openedConnection.connect();
                        // connection is set only after connect succeeds, so a failed connect
                        // leaves it null and disconnect is skipped.
                        connection = openedConnection;
                        // Any status other than 200 is dropped without caching or delivery.
                        if (connection.getResponseCode() == 200) {
                            InputStream networkStream = null;
                            try {
                                networkStream = connection.getInputStream();
                                // Delivery reads the blob back from the cache, so it happens only
                                // when writeToCache reports success.
                                if (networkStream != null && blobLoader.cache.writeToCache(networkStream, url)) {
                                    blobLoader.deliverFromCache(url, transformer, consumer);
                                }
                            } finally {
                                Utils.closeQuietly(networkStream);
                            }
                        }
                    } catch (IOException ignored) {
                    } finally {
                        if (connection != null) {
                            connection.disconnect();
                        }
                    }
                }
            } finally {
                // This runs on both the cache-hit continue and the download path.
                Utils.closeQuietly(cachedStream);
            }
        }
    }

    /**
     * A null or empty result makes loadBlobs do nothing.
     */
    public abstract Collection<String> getUrls(@NonNull T t);
}
