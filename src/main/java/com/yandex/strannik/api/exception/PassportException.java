package com.yandex.strannik.api.exception;

/**
 * Base of the sign-in library's checked exceptions; the subclasses give the message.
 */
public class PassportException extends Exception {

    public PassportException(String message) {
        super(message);
    }
}
