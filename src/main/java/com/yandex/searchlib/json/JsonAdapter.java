package com.yandex.searchlib.json;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads objects of type T from JSON.
 */
public interface JsonAdapter<T> {

    T fromJson(InputStream inputStream) throws IOException, JsonException;
}
