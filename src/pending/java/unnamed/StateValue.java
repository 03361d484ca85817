package unnamed;

/**
 * Read-only state whose value and locked flag are fixed at construction.
 */
public final class StateValue implements ReadableState {
    public final boolean isLocked;
    public final Object value;

    public StateValue(Object value, boolean z) {
        this.value = value;
        this.isLocked = z;
    }

    @Override // unnamed.ReadableState
    public final boolean isLocked() {
        return this.isLocked;
    }

    @Override // unnamed.ReadableState
    public final Object getValue() {
        return this.value;
    }
}
