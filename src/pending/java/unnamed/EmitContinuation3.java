package unnamed;

public final class EmitContinuation3 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final wk0 flow;

    public EmitContinuation3(wk0 flow, pv2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit it is being resumed with this frame rather than called
        // afresh.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
