package unnamed;

/**
 * Continuation that re-enters owner.handle when resumed.
 */
public final class SuspendingContinuation5 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final SuspendingHandler owner;
    
    public SuspendingContinuation5(final SuspendingHandler owner, final ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering handle with this continuation.
        this.label |= Integer.MIN_VALUE;
        this.owner.handle(null, this);
        // Always reports suspension, whatever handle returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
