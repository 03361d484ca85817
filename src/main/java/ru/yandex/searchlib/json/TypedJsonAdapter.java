package ru.yandex.searchlib.json;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads an instance of cls from the stream. The result may be null.
 */
public interface TypedJsonAdapter<T> extends JsonAdapter<T> {
    @Nullable
    T fromJson(@NonNull InputStream is, @NonNull Class<T> cls) throws IOException, JsonException;
}
