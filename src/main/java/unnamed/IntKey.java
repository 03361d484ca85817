/*
 * StableKey holding one int; two keys are equal exactly when their values match.
 */
package unnamed;

public final class IntKey implements StableKey {
    public final int value;

    public IntKey(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IntKey)) return false;
        IntKey key = (IntKey) other;
        return this.value == key.value;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so IntKey(7) hashes to 7 and equal keys always
        // hash alike.
        return Integer.hashCode(this.value);
    }
}
