/*
 * Passport exception that passes its given message text through unchanged.
 */
package com.yandex.passport.api.exception;

public final class TextException extends PassportException {
    public TextException(String message) {
        super(message);
    }
}
