package unnamed;

public final class EmitContinuation19 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final TransformFlow flow;

    public EmitContinuation19(TransformFlow transformFlow, pv2 continuation) {
        super(continuation);
        this.flow = transformFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the result and sets label's sign bit before re-entering emit with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
