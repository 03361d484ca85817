package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Where the app's startup job runs: the parent scope it is launched in and the dispatcher it
 * runs on.
 */
public final class StartupScope {
    public final CoroutineScope parentScope;
    public final CoroutineContext dispatcher;

    public StartupScope(CoroutineScope parentScope, CoroutineContext dispatcher) {
        this.parentScope = parentScope;
        this.dispatcher = dispatcher;
    }
}
