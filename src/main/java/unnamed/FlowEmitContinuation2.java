/*
 * Holds the suspended state of a KeyedEmitter's emit call so that the call can be resumed later.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final KeyedEmitter collector;

    public FlowEmitContinuation2(KeyedEmitter collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the next emit call as a resumption that uses this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with this continuation, which now carries the stored result.
        return collector.emit(null, this);
    }
}
