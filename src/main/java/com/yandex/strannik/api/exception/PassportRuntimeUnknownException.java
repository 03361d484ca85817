package com.yandex.strannik.api.exception;

/**
 * Any other failure inside the sign-in library.
 */
public class PassportRuntimeUnknownException extends PassportException {

    public PassportRuntimeUnknownException(String message) {
        super(message);
    }
}
