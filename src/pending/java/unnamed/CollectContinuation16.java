package unnamed;

public final class CollectContinuation16 extends rv2 {
    public final CoroutineScope4 flow;
    public Object result;
    public int label;

    public CollectContinuation16(CoroutineScope4 flow, pv2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label before collect is re-entered with null and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
