// Stand-in for the sign-in library's failure of an invalid token.
package com.yandex.passport.common.exception;

public final class a extends Exception {
    public a(String message) {
        super(message);
    }
}
