package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** Built from the sign-in view model and a dispatcher; no reader shows more. */
public final class JebFactory {
    public final AuthViewModel authViewModel;
    public final CoroutineDispatcher dispatcher;

    public JebFactory(AuthViewModel authViewModel, CoroutineDispatcher dispatcher) {
        this.authViewModel = authViewModel;
        this.dispatcher = dispatcher;
    }
}
