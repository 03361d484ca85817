package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation
        extends ContinuationImpl {
    public ChainedRequest pending;
    public LockHandle lock;
    public Object result;
    public int label;
    public final ChainedRequest chain;

    public SuspendContinuation(ChainedRequest chain, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.chain = chain;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label before re-entering execute, so execute can tell it is
        // resuming with this continuation. The lower bits still carry the state.
        this.label |= Integer.MIN_VALUE;
        return this.chain.execute(this);
    }
}
