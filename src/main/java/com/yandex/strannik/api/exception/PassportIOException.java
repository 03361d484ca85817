package com.yandex.strannik.api.exception;

/**
 * A network request of the sign-in library failed.
 */
public class PassportIOException extends PassportException {

    public PassportIOException(String message) {
        super(message);
    }
}
