package com.yandex.searchlib.network2;

import java.io.IOException;
import java.io.InputStream;

/**
 * Turns a response body into a response object.
 * @param <R> response type
 */
public interface Parser<R extends Response> {

    R parse(InputStream inputStream) throws IOException, IncorrectResponseException;
}
