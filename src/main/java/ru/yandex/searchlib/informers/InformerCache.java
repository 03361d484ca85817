package ru.yandex.searchlib.informers;

import androidx.annotation.Nullable;

import java.io.IOException;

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
}
