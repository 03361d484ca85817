package unnamed.widgetstartup;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * What the phrase widget's start-up coordinator syncs through: its own scope (the sync task is
 * launched there, apart from the coordinator's scope) and the dispatcher the sync work runs on.
 * (unnamed.SyncController, the sync screen's controller over SyncManager, is another meaning.)
 */
public class SyncController {
    public final CoroutineScope scope;
    public final CoroutineDispatcher dispatcher;

    public SyncController(CoroutineScope scope, CoroutineDispatcher dispatcher) {
        this.scope = scope;
        this.dispatcher = dispatcher;
    }
}
