package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Keeps the last state reply of the translate screen's history store (the ResultEntry answered to
 * a "translateStateRequest") as a flow that the screen can follow. Null until the first reply.
 */
public final class RequestLogger {
    public final MutableStateFlow events = StateFlowKt.MutableStateFlow(null);
}
