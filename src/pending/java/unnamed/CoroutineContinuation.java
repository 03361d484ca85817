package unnamed;

public final class CoroutineContinuation extends ContinuationImpl2 {
    public CapturedRef captured;
    public Object result;
    public int label;

    public CoroutineContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendCalls.run(null, this);
    }
}
