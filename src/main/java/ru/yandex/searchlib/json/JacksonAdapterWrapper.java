/*
 * Decorates a JsonAdapter so that Jackson's JsonParseException and JsonMappingException, both
 * IOExceptions, are rethrown wrapped in JsonException. Other IOExceptions pass through unchanged.
 * The wrapper always presents the TypedJsonAdapter interface, whatever kind of adapter it wraps.
 */
package ru.yandex.searchlib.json;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class JacksonAdapterWrapper<T> implements TypedJsonAdapter<T> {

    private final JsonAdapter<T> mWrappedAdapter;

    public JacksonAdapterWrapper(final JsonAdapter<T> wrappedAdapter) {
        mWrappedAdapter = wrappedAdapter;
    }

    public static <T> TypedJsonAdapter<T> wrap(final JsonAdapter<T> wrappedAdapter) {
        return new JacksonAdapterWrapper<>(wrappedAdapter);
    }

    /**
     * Overload for typed adapters; it builds the same wrapper, which lets the Class-taking
     * fromJson delegate to them.
     */
    public static <T> TypedJsonAdapter<T> wrap(final TypedJsonAdapter<T> wrappedAdapter) {
        return new JacksonAdapterWrapper<>(wrappedAdapter);
    }

    @Override
    public T fromJson(final InputStream inputStream) throws IOException, JsonException {
        try {
            return mWrappedAdapter.fromJson(inputStream);
        } catch (JsonParseException | JsonMappingException e) {
            throw new JsonException(e);
        }
    }

    @Override
    public String toJson(final T target) throws IOException, JsonException {
        try {
            return mWrappedAdapter.toJson(target);
        } catch (JsonParseException | JsonMappingException e) {
            throw new JsonException(e);
        }
    }

    @Override
    public void toJson(final T target, final OutputStream outputStream) throws IOException, JsonException {
        try {
            mWrappedAdapter.toJson(target, outputStream);
        } catch (JsonParseException | JsonMappingException e) {
            throw new JsonException(e);
        }
    }

    @Override
    public T fromJson(final InputStream inputStream, final Class<T> tClass) throws IOException, JsonException {
        try {
            // The cast succeeds only when the wrapped adapter is a TypedJsonAdapter; calling this
            // on a wrapped plain JsonAdapter throws ClassCastException.
            return ((TypedJsonAdapter<T>) mWrappedAdapter).fromJson(inputStream, tClass);
        } catch (JsonParseException | JsonMappingException e) {
            throw new JsonException(e);
        }
    }
}
