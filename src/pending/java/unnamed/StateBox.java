package unnamed;

public final class StateBox {
    public Long cachedValue;
    public final tcd state;
    public final OperatorFlow stateHolder;

    /**
     * State starts as null, and stateHolder wraps that same state.
     */
    public StateBox() {
        Long nullLong = null;
        this.state = StateFlowFactory.b(nullLong);
        this.stateHolder = new OperatorFlow(this.state, (byte) 4);
    }
}
