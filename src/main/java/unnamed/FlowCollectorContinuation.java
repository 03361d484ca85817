/*
 * Continuation that, when resumed, stores the result, sets the sign bit of labelState and calls
 * emit on the held collector with a null value and itself.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public final FlowCollector collector;

    public FlowCollectorContinuation(FlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only the top bit and leaves the lower label bits as they were.
        this.labelState |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
