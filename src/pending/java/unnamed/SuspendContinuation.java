package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public int state;
    public ViewTarget target;
    public float startValue;
    public Object result;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit in state marks this continuation as resuming. convertDimension is
        // then re-entered with this continuation and the stored result.
        state |= Integer.MIN_VALUE;
        return DensityUtils.convertDimension(0.0f, 0.0f, 0, null, this);
    }
}
