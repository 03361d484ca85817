package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Suspending flow calls made the way a compiled state machine makes them: the continuation passed
 * last, the answer either the result or the suspension marker.
 */
public final class SuspendCalls {
    private SuspendCalls() {
    }

    @SuppressWarnings("unchecked")
    public static Object collect(Flow<?> flow, FlowCollector<?> collector, Continuation<?> continuation) {
        return ((Flow<Object>) flow).collect((FlowCollector<Object>) collector, (Continuation) continuation);
    }

    @SuppressWarnings("unchecked")
    public static Object emit(FlowCollector<?> collector, Object value, Continuation<?> continuation) {
        return ((FlowCollector<Object>) collector).emit(value, (Continuation) continuation);
    }
}
