/*
 * Checked auth failure that carries either a wrapped cause or a result Bundle. The extras field is
 * null when the exception is built from another exception.
 */
package ru.yandex.translate.core.favsync.auth.am;

import android.os.Bundle;

class AuthException extends Exception {
    private final Bundle extras;

    AuthException(Exception e) {
        super(e);
        extras = null;
    }

    AuthException(Bundle extras) {
        this.extras = extras;
    }
}
