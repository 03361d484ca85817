/*
 * Collects event parameters in an insertion-ordered map; put replaces an existing key's value but
 * keeps its original position, and null values are stored as given.
 */
package ru.yandex.searchlib.stat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

public class ParamsBuilder {

    @NonNull
    public final LinkedHashMap<String, Object> params;

    /**
     * size is only an initial capacity; more entries still fit.
     */
    public ParamsBuilder(final int size) {
        params = new LinkedHashMap<>(size);
    }

    public ParamsBuilder() {
        params = new LinkedHashMap<>();
    }

    @SuppressWarnings("UnusedReturnValue")
    public final ParamsBuilder merge(@NonNull final ParamsBuilder paramsBuilder) {
        // Entries of the other builder are copied in order and win over same-named keys here.
        for (final Map.Entry<String, Object> entry: paramsBuilder.params.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public final <T> ParamsBuilder put(@NonNull final String key, @Nullable final T value) {
        params.put(key, value);
        return this;
    }

    @NonNull
    @Override
    public final String toString() {
        return params.toString();
    }
}
