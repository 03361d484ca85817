package com.yandex.searchlib.json;

/**
 * Gives the JSON adapter of one response type.
 */
public interface JsonAdapterFactory<T> {

    JsonAdapter<T> get();
}
