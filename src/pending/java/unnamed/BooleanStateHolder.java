package unnamed;

public final class BooleanStateHolder implements ActiveStateSource {
    public final lua flowState;
    public sx6 callback;

    public BooleanStateHolder() {
        Boolean initial = Boolean.FALSE;
        // Starts as false.
        this.flowState = m89.stateOf(initial);
    }

    public final boolean isActive() {
        // The stored value must be a non-null Boolean to unbox.
        Boolean value = (Boolean) this.flowState.getValue();
        return value.booleanValue();
    }
}
