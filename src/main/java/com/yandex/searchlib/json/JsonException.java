package com.yandex.searchlib.json;

/**
 * Thrown when JSON data can't be read into, or written from, the expected object.
 */
public class JsonException extends Exception {

    public JsonException() {
        super();
    }

    public JsonException(String message) {
        super(message);
    }

    public JsonException(Throwable cause) {
        super(cause);
    }
}
