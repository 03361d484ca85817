package com.yandex.strannik.api.exception;

/**
 * No account has the requested uid.
 */
public class PassportAccountNotFoundException extends PassportException {

    public PassportAccountNotFoundException(String message) {
        super(message);
    }
}
