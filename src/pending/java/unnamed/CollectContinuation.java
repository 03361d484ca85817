package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final e5 flow;

    public CollectContinuation(e5 flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells collect it is being resumed with this frame rather than
        // called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
