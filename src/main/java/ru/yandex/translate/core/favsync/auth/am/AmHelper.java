/*
 * Static helpers over the account manager library. Each call resolves the manager from the given
 * context, then reads or changes its current account. Clearing works by setting the current
 * account to null, so callers of getCurrentAccount must handle a null result.
 */
package ru.yandex.translate.core.favsync.auth.am;

import android.content.Context;

import com.yandex.auth.YandexAccount;
import com.yandex.auth.YandexAccountManager;
import com.yandex.auth.YandexAccountManagerContract;

public class AmHelper {

    public static YandexAccount getCurrentAccount(Context context) {
        return getAccountManager(context).getCurrentAccount();
    }

    static YandexAccountManagerContract getAccountManager(Context context) {
        return YandexAccountManager.from(context);
    }

    private static boolean setCurrentAccount(Context context, YandexAccount account) {
        return getAccountManager(context).setCurrentAccount(account);
    }

    static void clearCurrentAccount(Context context) {
        setCurrentAccount(context, null);
    }
}
