package ru.yandex.translate.core.favsync.auth.am;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.yandex.auth.YandexAccount;

import ru.yandex.translate.core.TranslateApp;

/**
 * App-wide access to the signed-in account, read from the system account manager.
 */
public final class AccountManager {

    private static final AccountManager INSTANCE = new AccountManager();

    private AccountManager() {
    }

    private final AccountManagerAuthService authService = new AccountManagerAuthService();

    public AccountManagerAuthService getAuthService() {
        return authService;
    }

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    /**
     * The account manager in this build has no login screen to open, so nobody is signed in and
     * no activity result will follow.
     */
    public void signIn(Fragment fragment) {
    }

    /**
     * Forgets the current account in the account manager.
     */
    public void signOut() {
        AmHelper.clearCurrentAccount(TranslateApp.instance);
    }

    /**
     * signIn starts no activity, so no result here is ours.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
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

    /**
     * Whether an account is signed in.
     */
    public boolean isAuthorized() {
        return getAccount() != null;
    }

    /**
     * The signed-in account's uid, as the auth service gives it (null when unknown).
     */
    public String getUid() {
        return authService.getUid();
    }

    /**
     * Drops the account's token.
     */
    public void dropToken() {
        // GUESS: no token is kept apart from the account, so dropping it signs the account out, as
        // HistFavModel.signOut expects.
        signOut();
    }
}
