/*
 * Publishes events on a shared flow that replays nothing, buffers up to 16 extra events and drops
 * the oldest when the buffer is full.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SharedFlowEmitter {
    public final MutableSharedFlow flow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    public final Object emit(Event4 event, Continuation continuation) {
        Object emit = this.flow.emit(event, continuation);
        // Follows the suspend-call convention: COROUTINE_SUSPENDED is passed through, and any
        // other result becomes Unit.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }

    public final boolean tryEmit(Event4 event) {
        return this.flow.tryEmit(event);
    }
}
