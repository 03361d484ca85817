package ru.yandex.searchlib.informers;

import androidx.annotation.NonNull;

import java.io.IOException;

import ru.yandex.searchlib.cache.JsonCache;
import ru.yandex.searchlib.json.JsonAdapter;

/**
 * The informers data kept in the library's JSON cache, under the keys the informer data providers
 * read. A failed write or removal is thrown as an IllegalStateException, so the informers update
 * can log it and go on with the data it fetched.
 */
public class InformersJsonCache {

    @NonNull
    public final JsonCache cache;

    public InformersJsonCache(@NonNull JsonCache cache) {
        this.cache = cache;
    }

    /**
     * Stores the data under the key.
     *
     * @throws IllegalStateException when it could not be written
     */
    public <T> void put(@NonNull String key, @NonNull T data, @NonNull JsonAdapter<T> adapter) {
        try {
            cache.write(key, data, adapter);
        } catch (IOException e) {
            throw new IllegalStateException("Could not store " + key, e);
        }
    }

    /**
     * Removes the data of the key; a missing key does nothing.
     *
     * @throws IllegalStateException when it could not be deleted
     */
    public void remove(@NonNull String key) {
        try {
            cache.remove(key);
        } catch (IOException e) {
            throw new IllegalStateException("Could not remove " + key, e);
        }
    }
}
