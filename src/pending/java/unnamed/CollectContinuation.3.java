package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowSource flow;

    public CollectContinuation(FlowSource flowSource, CoroutineContinuation continuation) {
        super(continuation);
        this.flow = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells collect that it is resuming with this continuation.
        // It must not start a new one.
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
