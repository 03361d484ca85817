package unnamed;

/**
 * The sign-in state of an account whose token could not be had: only its uid is known, and the
 * user is asked to sign in again (AutologinAction.SHOW_RELOGIN).
 */
public final class ReloginState implements AuthState {
    public final long uid;

    public ReloginState(long uid) {
        this.uid = uid;
    }
}
