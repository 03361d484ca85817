/*
 * Stores one informer value of type T as JSON in a JsonCache, under the key that a subclass
 * returns from getCacheKey. The given adapter is used for both reading and writing. store and get
 * pass IOExceptions through to the caller. remove turns a failure into false, and getLastModified
 * turns a missing file or failure into zero.
 */
package ru.yandex.searchlib.informers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;

import ru.yandex.searchlib.cache.JsonCache;
import ru.yandex.searchlib.json.JsonAdapter;

public abstract class BaseInformerCache<T> implements InformerCache<T> {
    @NonNull
    public final JsonAdapter<T> adapter;
    @NonNull
    public final JsonCache cache;

    public BaseInformerCache(@NonNull final JsonAdapter<T> adapter,
                             @NonNull final JsonCache cache,
                             @NonNull final String cacheKey) {
        this.adapter = adapter;
        this.cache = cache;
    }

    @Override
    public boolean store(T value) throws IOException {
        String cacheKey = getCacheKey();
        try {
            cache.write(cacheKey, value, adapter);
            return true;
        } catch (IOException e) {
            throw e;
        }
    }

    /**
     * Returns true once the cache remove call completes without an IOException.
     */
    public final boolean remove() {
        String cacheKey = getCacheKey();
        try {
            cache.remove(cacheKey);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * BaseInformersRetriever.loadFromCache treats a zero result as every informer being invalid.
     */
    public final long getLastModified() {
        String cacheKey = getCacheKey();
        try {
            File file = cache.getFile(cacheKey);
            if (file.exists()) {
                return file.lastModified();
            }
        } catch (IOException ignored) {
        }
        return 0L;
    }

    @Nullable
    @Override
    public T get() throws IOException {
        String cacheKey = getCacheKey();
        try {
            return cache.read(cacheKey, adapter);
        } catch (IOException e) {
            throw e;
        }
    }

    public abstract String getCacheKey();
}
