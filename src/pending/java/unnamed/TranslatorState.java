package unnamed;

public final class TranslatorState {
    public final FlowHolder source;
    public final vpd ioProvider;
    public final vpd mainProvider;
    public final tcd state;
    public final jrb stateFlow;

    /**
     * State starts as DefaultEvent.INSTANCE, and stateFlow is built from that same holder.
     */
    public TranslatorState(FlowHolder flowHolder, vpd actionHolder2, vpd actionHolder22) {
        this.source = flowHolder;
        this.ioProvider = actionHolder2;
        this.mainProvider = actionHolder22;
        tcd initialState = d83.b(DefaultEvent.INSTANCE);
        this.state = initialState;
        this.stateFlow = sv2.f(initialState);
    }
}
