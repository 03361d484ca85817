package unnamed;

public final class ResultContinuation2 extends ContinuationImpl2 {
    public Object result;
    public int label;

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume, so the suspend function continues from
        // its saved label.
        this.label |= Integer.MIN_VALUE;
        Equality.checkContinuation(this);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }

    public ResultContinuation2(ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
    }
}
