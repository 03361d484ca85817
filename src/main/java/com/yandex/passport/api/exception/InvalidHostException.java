/*
 * Reports an invalid host and puts it after a fixed message prefix.
 */
package com.yandex.passport.api.exception;

public final class InvalidHostException extends PassportException {
    public InvalidHostException(String host) {
        super("Invalid host was transmitted: ".concat(host));
    }
}
