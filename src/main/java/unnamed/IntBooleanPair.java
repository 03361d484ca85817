/*
 * Immutable pair of an int and a boolean. Equality requires the exact same class and equal values
 * in both fields, and the hash combines both fields.
 */
package unnamed;

public final class IntBooleanPair {
    public final boolean enabled;
    public final int value;

    public IntBooleanPair(int value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (other.getClass() != IntBooleanPair.class) {
            return false;
        }
        IntBooleanPair other2 = (IntBooleanPair) other;
        if (this.value != other2.value || this.enabled != other2.enabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, value 3 with enabled true hashes to 3*31+1 = 94. With enabled false it
        // hashes to 93, so equal pairs always hash alike.
        return (this.value * 31) + (this.enabled ? 1 : 0);
    }
}
