package unnamed;

public final class CollectingContinuation extends ContinuationImpl2 {
    public final TransformFlow collector;
    public int label;
    public Object result;

    public CollectingContinuation(TransformFlow transformFlow, pv2 continuation) {
        super(continuation);
        this.collector = transformFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed, so emit carries on from its saved label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
