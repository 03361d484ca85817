package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.appvm.ContextProvider;

/**
 * ViewModelFactory2's view model over the sign-in view model, its context part and a dispatcher.
 * A plain holder: what it does with them is not shown.
 */
public final class AppViewModelImpl extends AppViewModel {
    public final AuthViewModel storage;
    public final ContextProvider network;
    public final CoroutineDispatcher dispatcher;

    public AppViewModelImpl(AuthViewModel storage, ContextProvider network, CoroutineDispatcher dispatcher) {
        // GUESS: what publishes the header's option is not in the tree (perhaps the signed-in account over storage);
        // the plainest working state is none, which the header shows as an empty label.
        super(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null));
        this.storage = storage;
        this.network = network;
        this.dispatcher = dispatcher;
    }
}
