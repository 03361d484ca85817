package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Flow operators as the shrunk code calls them, the suspending ones with their continuation last.
 */
public final class FlowOperators {
    private FlowOperators() {
    }

    // Collects the flow, cancelling the action still running on a value when the next one comes.
    @SuppressWarnings("unchecked")
    public static Object collectLatest(Flow<?> flow, Object action, Continuation<?> continuation) {
        return FlowKt.collectLatest(flow, (Function2) action, (Continuation) continuation);
    }

    // Runs the flow's upstream on the given dispatcher.
    public static <T> Flow<T> runOn(Flow<? extends T> flow, CoroutineContext context) {
        return (Flow<T>) FlowKt.flowOn(flow, context);
    }

    // Drops each value equal to the one before it (ya3.y); applied to lifecycle-bound flows, as
    // CameraOpenActivity and WidgetPromoHelper do after flowWithLifecycle.
    @SuppressWarnings("unchecked")
    public static <T> Flow<T> distinct(Flow<? extends T> flow) {
        return (Flow<T>) ya3.y(flow);
    }

    @SuppressWarnings("unchecked")
    public static <T> Flow<T> wrap(Flow<? extends T> flow) {
        return (Flow<T>) ya3.y(flow);
    }
}
