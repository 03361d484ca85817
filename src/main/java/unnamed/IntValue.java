/*
 * Wraps an int as a ValueKey whose equality and hash depend only on that number, so instances
 * built from the same int match as map or set keys.
 */
package unnamed;

public final class IntValue implements ValueKey {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IntValue)) return false;
        IntValue intValue = (IntValue) other;
        return this.value == intValue.value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }
}
