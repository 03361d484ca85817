/*
 * Continuation for a suspending emit on a FlowCollector: when resumed, it records the result and
 * calls emit again with itself.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;
    
    public FlowEmitContinuation(final FlowCollector collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // ORing in the sign bit keeps label's lower bits and flags this call as a resume; emit
        // gets null as its value, so the state it needs lives in this object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
