package unnamed;

/**
 * A signed-in account as the feedback form reads it: its login. The app's sign-in stand-in never
 * signs anybody in, so nothing builds one and the form sends an empty login.
 */
public final class LoggedInAccount implements AccountState {
    public final String login;

    public LoggedInAccount(String login) {
        this.login = login;
    }
}
