/*
 * Compose State holding a value and a lock flag, both set once in the constructor; getValue always
 * returns that value.
 */
package unnamed;

public final class StateValue implements androidx.compose.runtime.State {
    public final boolean isLocked;
    public final Object value;

    public StateValue(Object value, boolean z) {
        this.value = value;
        this.isLocked = z;
    }

    public final boolean isLocked() {
        return this.isLocked;
    }

    @Override // androidx.compose.runtime.State
    public final Object getValue() {
        return this.value;
    }
}
