// Stand-in for the sign-in library's web sign-in error.
package com.yandex.passport.sloth;

public final class a0 extends Exception {
    public a0(String message, Throwable cause) {
        super(message, cause);
    }
}
