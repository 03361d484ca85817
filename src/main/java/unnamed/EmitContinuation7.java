/*
 * Holds the suspended state of StateMappingCollector.emit. On resume, invokeSuspend stores the
 * incoming result, sets label's top bit and calls emit again with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation7 extends ContinuationImpl {
    public final StateMappingCollector collector;
    public Object result;
    public int label;

    public EmitContinuation7(StateMappingCollector stateMappingCollector, Continuation continuation) {
        super(continuation);
        this.collector=stateMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on top of the stored label rather than replacing it.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
