package unnamed;

public final class CollectContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final e5 flow;

    public CollectContinuation(e5 flow, pv2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells collect it is being resumed with this frame rather than
        // called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
