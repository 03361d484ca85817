package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public final EmitterSink flow;
    public int label;
    public Object result;

    public EmitContinuation(EmitterSink flow, CoroutineContinuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so emit continues from its saved state
        // instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
