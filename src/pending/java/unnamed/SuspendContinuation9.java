/*
 * Continuation for FlowWrapper.emit. On resume it stores the result, sets the sign bit of label to
 * flag re-entry, and calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation9 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowWrapper collector;

    public SuspendContinuation9(FlowWrapper flowWrapper, Continuation continuation) {
        super(continuation);
        this.collector = flowWrapper;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
