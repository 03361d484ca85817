package com.yandex.strannik.api.exception;

/**
 * Automatic sign-in found no account to sign in with.
 */
public class PassportAutoLoginImpossibleException extends PassportException {

    public PassportAutoLoginImpossibleException(String message) {
        super(message);
    }
}
