package unnamed;

/**
 * The sign-in state in which an account can be signed in automatically; the account view model
 * answers it with AutologinAction.SHOW_AUTOLOGIN.
 */
public final class AutologinState implements AuthState {
}
