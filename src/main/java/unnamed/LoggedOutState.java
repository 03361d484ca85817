package unnamed;

/**
 * The sign-in state after the user logged out: AuthViewModel sets it, and the account view model
 * then clears the analytics user id.
 */
public final class LoggedOutState implements AuthState {
    public static final LoggedOutState INSTANCE = new LoggedOutState();

    private LoggedOutState() {
    }
}
