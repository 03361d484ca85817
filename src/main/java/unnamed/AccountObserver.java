package unnamed;

/**
 * Hears when the voice assistant's account is provided or dropped.
 */
public interface AccountObserver {
    void onLoggedIn(Account account);

    void onLoggedOut();
}
