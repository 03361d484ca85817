package unnamed;

/**
 * Named by SuspendActionLambda kind 7, which nothing builds: the signed-in account state and the
 * account it holds; no body known.
 */
public final class SignedInState implements AccountState {
    public final AuthState account;

    public SignedInState(AuthState account) {
        this.account = account;
    }
}
