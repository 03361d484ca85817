package ru.yandex.translate.events;

/**
 * Carries one login flag, fixed at construction.
 */
public class LoginAccountsChangedEvent {

    private final boolean loggedIn;

    public LoginAccountsChangedEvent(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    /**
     * Posted after the account was signed out, so nobody is logged in.
     */
    public LoginAccountsChangedEvent() {
        this(false);
    }

    public boolean getLoggedIn() {
        return loggedIn;
    }

}
