package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DispatchCollector collector;

    public EmitContinuation(DispatchCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering emit with this object, so emit can tell a
        // resumption from a fresh call. The value passed is null.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
