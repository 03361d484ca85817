package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The main activity's result dispatcher, one per activity: the translation screens hand it the
 * results of their effects (what to open or show next), and the screen that owns the activity's
 * menu collects them together with the menu's clicks.
 */
public final class ResultDispatcher {
    private final MutableSharedFlow<Object> results = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public final SharedFlow<Object> results() {
        return results;
    }

    /** Sends a result to the collectors (R8 name b). */
    public final void b(Object result) {
        results.tryEmit(result);
    }

    /** The same send under the name the fragment's header button and the result listener use. */
    public final void dispatch(Object result) {
        b(result);
    }

    /** The same send under the name ActionDispatcher2's tab navigation uses. */
    public final void update(Object result) {
        b(result);
    }
}
