package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Named only by LaunchedTask kind 1 (LaunchedTask is built by nothing): the coroutine blocks its
 * back-progress (kind 0) and back-start (kind 1) hooks launch with the back event, no body known.
 */
public final class PayloadCollector implements Function2 {
    public final LaunchedTask task;
    public final lq0 event;
    public final Continuation continuation;
    public final byte kind;

    public PayloadCollector(LaunchedTask task, lq0 event, Continuation continuation, byte kind) {
        this.task = task;
        this.event = event;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException("PayloadCollector kind " + this.kind + " (LaunchedTask kind 1): no body in the tree");
    }
}
