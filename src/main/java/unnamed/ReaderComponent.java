package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The context reader with the dispatcher it runs on (SwitchingProvider 0); the stories container's
 * reader binding (ProviderSwitch 11) hands it on.
 */
public final class ReaderComponent {
    public final CoroutineDispatcher dispatcher;
    public final ContextReader reader;

    public ReaderComponent(CoroutineDispatcher dispatcher, ContextReader reader) {
        this.dispatcher = dispatcher;
        this.reader = reader;
    }
}
