/*
 * Passport exception whose message is exactly the text it is given.
 */
package com.yandex.passport.api.exception;

public final class PlainMessageException extends PassportException {
    public PlainMessageException(String message) {
        super(message);
    }
}
