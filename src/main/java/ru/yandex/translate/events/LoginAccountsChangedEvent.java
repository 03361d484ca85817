package ru.yandex.translate.events;

/**
 * Carries one login flag, fixed at construction.
 */
public class LoginAccountsChangedEvent {

    private final boolean loggedIn;

    public LoginAccountsChangedEvent(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public boolean getLoggedIn() {
        return loggedIn;
    }

}
