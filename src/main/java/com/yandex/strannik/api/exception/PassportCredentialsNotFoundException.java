package com.yandex.strannik.api.exception;

/**
 * The host app registered no credentials for the account's environment.
 */
public class PassportCredentialsNotFoundException extends PassportException {

    public PassportCredentialsNotFoundException(String message) {
        super(message);
    }
}
