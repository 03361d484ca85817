package unnamed;

public final class EmitContinuation34 extends ContinuationImpl2 {
    public final TransformFlow collector;
    public int label;
    public Object result;

    public EmitContinuation34(TransformFlow transformFlow, pv2 continuation) {
        super(continuation);
        this.collector = transformFlow;
    }

    /**
     * Stores the result, sets the top bit of label, and resumes emit with this continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
