/*
 * Continuation frame for a DispatchCollector.emit call that suspends. When resumed, it stores the
 * result and calls emit again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DispatchCollector collector;

    public SuspendEmitContinuation(DispatchCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this frame as resumed, which is the Kotlin
        // state-machine convention that emit checks.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
