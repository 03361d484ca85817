/*
 * Suspension state for StateMappingCollector.emit: on resume it stores the result, sets the sign
 * bit of label and calls emit again with a null value and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation11 extends ContinuationImpl {
    public int label;
    public Object result;
    public final StateMappingCollector collector;

    public EmitContinuation11(StateMappingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label = label | Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
