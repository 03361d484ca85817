/*
 * Turns a response body stream into a typed response; IncorrectResponseException signals content
 * that cannot be parsed, either wrapping a cause or carrying a message.
 */
package ru.yandex.searchlib.network;

import java.io.IOException;
import java.io.InputStream;

public interface Parser<RESP extends Response> {

    public static class IncorrectResponseException extends Exception {
        public IncorrectResponseException(String msg) {
            super(msg);
        }

        public IncorrectResponseException(Throwable other) {
            super(other);
        }
    }

    RESP parse(InputStream inputStream) throws IOException, IncorrectResponseException;
}
