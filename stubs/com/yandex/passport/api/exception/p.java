// Stand-in for the sign-in library's failure when an account has no auth cookie for a host.
package com.yandex.passport.api.exception;

public final class p extends PassportException {
    public p(String message) {
        super(message);
    }
}
