package ru.yandex.searchlib.json;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads objects of type T from JSON and writes them back.
 */
public interface JsonAdapter<T> {

    @Nullable
    T fromJson(@NonNull InputStream inputStream) throws IOException, JsonException;

    @NonNull
    String toJson(@NonNull T target) throws IOException, JsonException;

    void toJson(@NonNull T target, @NonNull OutputStream outputStream) throws IOException, JsonException;
}
