/*
 * Holds the suspended state of the collector's emit call. When resumed, invokeSuspend stores the
 * result, sets the top bit of label and calls emit again, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectingContinuation extends ContinuationImpl {
    public final TransformFlow collector;
    public int label;
    public Object result;

    public CollectingContinuation(TransformFlow transformFlow, Continuation continuation) {
        super(continuation);
        this.collector = transformFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
