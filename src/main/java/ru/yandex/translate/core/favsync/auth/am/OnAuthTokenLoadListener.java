/*
 * Callback for asynchronous token loading, reporting per account either the token or an
 * AuthException.
 */
package ru.yandex.translate.core.favsync.auth.am;

import android.accounts.Account;

interface OnAuthTokenLoadListener {
    void onTokenLoaded(Account acc, String token);

    void onTokenLoadFailed(Account acc, AuthException e);
}
