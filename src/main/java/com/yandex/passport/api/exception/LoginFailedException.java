/*
 * Login failure, with its message given directly or picked by code.
 */
package com.yandex.passport.api.exception;

public final class LoginFailedException extends PassportException {
    public LoginFailedException(String message) {
        super(message);
    }

    public LoginFailedException(byte errorCode) {
        // Code 4 gives "Login failed" and code 6 gives the parsing message. Any other code gives
        // the Service-or-Brand message.
        super(errorCode == 4 ? "Login failed" : errorCode == 6 ? "Activity result parsing failed" : "Wrong value for Service or Brand");
    }
}
