package unnamed;

public final class CollectContinuation11 extends ContinuationImpl2 {

    public final SwitchingFlowCollector flow;
    public Object result;
    public int label;

    public CollectContinuation11(SwitchingFlowCollector flow,
                                 pv2 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells collect that this is a resumption, so it continues this frame
        // instead of starting a new one.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
