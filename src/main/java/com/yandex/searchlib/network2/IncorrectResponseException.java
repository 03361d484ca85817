package com.yandex.searchlib.network2;

/**
 * Thrown when a response body can't be turned into a response object.
 */
public class IncorrectResponseException extends Exception {

    public IncorrectResponseException() {
        super();
    }

    public IncorrectResponseException(String message) {
        super(message);
    }

    public IncorrectResponseException(Throwable cause) {
        super(cause);
    }
}
