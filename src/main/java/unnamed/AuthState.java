package unnamed;

/**
 * The state of the user's sign-in as AuthViewModel tracks it: initial, failed, or an authorized
 * account.
 */
public interface AuthState {
}
