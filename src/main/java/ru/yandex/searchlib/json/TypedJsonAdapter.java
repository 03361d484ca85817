/*
 * Extends JsonAdapter with a fromJson overload that also takes the target class. The read,
 * serialize and write default methods only forward to fromJson and toJson.
 */
package ru.yandex.searchlib.json;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface TypedJsonAdapter<T> extends JsonAdapter<T> {
    @Nullable
    T fromJson(@NonNull InputStream is, @NonNull Class<T> cls) throws IOException, JsonException;

    /** The names the search item adapters use for fromJson and toJson. */
    @Nullable
    default T read(@NonNull InputStream is) throws IOException, JsonException {
        return fromJson(is);
    }

    @Nullable
    default T read(@NonNull InputStream is, @NonNull Class<T> cls) throws IOException, JsonException {
        return fromJson(is, cls);
    }

    @NonNull
    default String serialize(@NonNull T target) throws IOException, JsonException {
        return toJson(target);
    }

    /**
     * Writes straight to os through the stream form of toJson, without building a String.
     */
    default void write(@NonNull T target, @NonNull OutputStream os) throws IOException, JsonException {
        toJson(target, os);
    }
}
