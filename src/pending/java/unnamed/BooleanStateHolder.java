package unnamed;

import kotlin.jvm.functions.Function0;

public final class BooleanStateHolder implements ActiveStateSource {
    public final lua flowState;
    public Function0 callback;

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
