/*
 * Stores the saved locals and resume label of a suspend function's state machine. On resumption it
 * records the result and re-enters the function that created it: ChainedRequest.execute when chain
 * is set, DensityUtils.convertDimension otherwise.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation of two suspend functions: DensityUtils.convertDimension (built with only the
 * caller's continuation) and ChainedRequest.execute (built with its chain).
 */
public final class SuspendContinuation extends ContinuationImpl {
    public int state;
    public ViewTarget target;
    public float startValue;
    public ChainedRequest pending;
    public LockHandle lock;
    public Object result;
    public int label;
    public final ChainedRequest chain;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
        this.chain = null;
    }

    public SuspendContinuation(ChainedRequest chain, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.chain = chain;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        result = obj;
        if (this.chain != null) {
            // Setting the sign bit marks the call as a resumption, following the Kotlin coroutine
            // convention. Chain continuations flag label; the other kind flags state.
            this.label |= Integer.MIN_VALUE;
            return this.chain.execute(this);
        }
        state |= Integer.MIN_VALUE;
        // Only this continuation carries state into the re-entry; the other arguments are passed
        // as zero or null.
        return DensityUtils.convertDimension(0.0f, 0.0f, 0, null, this);
    }
}
