/*
 * Keeps a state flow, starting at Envelope.DEFAULT, that a StateReducer updates from the slice
 * stream. Collection starts in the constructor.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;

public final class StateController {
    public final Logger3 scope;
    public final kotlinx.coroutines.flow.MutableStateFlow state;

    public StateController(FlowOwner sliceStateStream, ServiceHub gate, Logger3 daemonScope) {
        this.scope = daemonScope;
        this.state = StateFlowFactory.first(Envelope.DEFAULT);
        StateReducer transform = new StateReducer(this, null);
        // Runs in the context scope of the ServiceHub, not in daemonScope, so it stops when that
        // scope ends.
        FlowKt.launchIn(FlowKt.onEach(sliceStateStream.flow, transform), gate.context.scope);
    }
}
