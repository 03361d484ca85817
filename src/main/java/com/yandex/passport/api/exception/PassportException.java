/*
 * Abstract base of the passport exceptions. Each constructor forwards to the matching Exception
 * one, and the empty one leaves message and cause null.
 */
package com.yandex.passport.api.exception;

public abstract class PassportException extends Exception {
    public PassportException(String message) {
        super(message);
    }

    public PassportException(String message, Throwable cause) {
        super(message, cause);
    }

    public PassportException(Throwable cause) {
        super(cause);
    }

    public PassportException() {
    }
}
