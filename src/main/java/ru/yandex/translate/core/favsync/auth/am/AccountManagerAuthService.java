package ru.yandex.translate.core.favsync.auth.am;

/**
 * The account manager's sign-in service as the favourites sync sees it. Stand-in: sign-in is not
 * part of this build, so it gives the current account's login and no uid, token or password.
 */
public class AccountManagerAuthService {

    /** The current account's login, or null when no one is signed in. */
    public String getLogin() {
        AccountModel account = AccountManager.getInstance().getAccount();
        return account != null ? account.getLogin() : null;
    }

    /** Stand-in: no password is kept. */
    public String getPassword() {
        return null;
    }

    /** Stand-in: no account uid is known without the sign-in library. */
    public String getUid() {
        return null;
    }

    /** Stand-in: no OAuth token is issued without the sign-in library. */
    public String getToken() {
        return null;
    }

    public void signOut() {
        AccountManager.getInstance().signOut();
    }
}
