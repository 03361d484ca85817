package ru.yandex.translate.core.favsync.auth.am;

import com.yandex.auth.YandexAccount;

import ru.yandex.translate.core.TranslateApp;

/**
 * App-wide access to the signed-in account, read from the system account manager.
 */
public final class AccountManager {

    private static final AccountManager INSTANCE = new AccountManager();

    private AccountManager() {
    }

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    /**
     * The current account, or null when nobody is signed in. The account manager knows the account
     * by its login only; e-mail and avatar stay null.
     */
    public AccountModel getAccount() {
        YandexAccount account = AmHelper.getCurrentAccount(TranslateApp.instance);
        if (account == null) {
            return null;
        }
        String login = account.getNormalizedName();
        return new AccountModel(login, null, login, null);
    }
}
