package ru.yandex.searchlib.informers;

import androidx.annotation.Nullable;

import java.io.IOException;

import ru.yandex.searchlib.cache.JsonCache;
import ru.yandex.searchlib.json.JsonAdapter;

/**
 * Stores the last informers data of one kind.
 */
public interface InformerCache<T> {

    /**
     * @return whether the value was stored
     */
    boolean store(T value) throws IOException;

    @Nullable
    T get() throws IOException;

    /**
     * Makes the cache of one informers retriever over its adapter and the JSON cache.
     */
    interface Factory<T> {

        InformerCache<T> create(JsonAdapter<T> adapter, JsonCache jsonCache);
    }
}
