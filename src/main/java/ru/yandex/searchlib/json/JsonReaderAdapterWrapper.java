package ru.yandex.searchlib.json;

import android.util.MalformedJsonException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns the errors that android.util.JsonReader raises on bad input (malformed JSON, a token of
 * another type, an unparsable number) in the wrapped adapter into JsonException. Any other
 * IOException passes through unchanged.
 */
class JsonReaderAdapterWrapper<T> implements TypedJsonAdapter<T> {

    private final JsonAdapter<T> mWrappedAdapter;

    public JsonReaderAdapterWrapper(final JsonAdapter<T> wrappedAdapter) {
        mWrappedAdapter = wrappedAdapter;
    }

    public static <T> JsonAdapter<T> wrap(final JsonAdapter<T> wrappedAdapter) {
        return new JsonReaderAdapterWrapper<>(wrappedAdapter);
    }

    public static <T> TypedJsonAdapter<T> wrap(final TypedJsonAdapter<T> wrappedAdapter) {
        return new JsonReaderAdapterWrapper<>(wrappedAdapter);
    }

    @Override
    public T fromJson(final InputStream inputStream) throws IOException, JsonException {
        try {
            return mWrappedAdapter.fromJson(inputStream);
        } catch (MalformedJsonException | IllegalStateException | NumberFormatException e) {
            throw new JsonException(e);
        }
    }

    @Override
    public String toJson(final T target) throws IOException, JsonException {
        try {
            return mWrappedAdapter.toJson(target);
        } catch (IllegalStateException | IllegalArgumentException e) {
            throw new JsonException(e);
        }
    }

    @Override
    public void toJson(final T target, final OutputStream outputStream) throws IOException, JsonException {
        try {
            mWrappedAdapter.toJson(target, outputStream);
        } catch (IllegalStateException | IllegalArgumentException e) {
            throw new JsonException(e);
        }
    }

    @Override
    public T fromJson(final InputStream inputStream, final Class<T> cls) throws IOException, JsonException {
        try {
            // Requires the wrapped adapter to be a TypedJsonAdapter; a plain JsonAdapter fails
            // this cast with ClassCastException.
            return ((TypedJsonAdapter<T>) mWrappedAdapter).fromJson(inputStream, cls);
        } catch (MalformedJsonException | IllegalStateException | NumberFormatException e) {
            throw new JsonException(e);
        }
    }
}
