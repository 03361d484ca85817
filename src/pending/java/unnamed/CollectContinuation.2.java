package unnamed;

public final class CollectContinuation extends rv2 {
    public Object result;
    public int labelBits;
    public final FlowCollector2 collector;

    public CollectContinuation(FlowCollector2 collector, pv2 continuation) {
        this.collector = collector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return collector.emit(null, this);
    }
}
