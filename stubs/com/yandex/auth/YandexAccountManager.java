// Stand-in for the account manager SDK's YandexAccountManager (com.yandex.auth): no account is ever signed in.
package com.yandex.auth;

import android.content.Context;

/**
 * from ignores its context; no account is ever current or found.
 */
public final class YandexAccountManager implements YandexAccountManagerContract {
    private static final YandexAccountManager INSTANCE = new YandexAccountManager();

    private YandexAccountManager() {
    }

    public static YandexAccountManagerContract from(Context context) {
        return INSTANCE;
    }

    @Override
    public YandexAccount getCurrentAccount() {
        return null;
    }

    @Override
    public boolean setCurrentAccount(YandexAccount account) {
        return false;
    }

    @Override
    public boolean hasAccount(String normalizedName) {
        return false;
    }
}
