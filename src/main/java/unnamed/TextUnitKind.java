/*
 * Wraps a packed long that identifies a text unit kind, and compares, hashes and prints it by that
 * value. toString recognizes three values: 0 as Unspecified, 4294967296 (1 shifted left by 32) as
 * Sp, and 8589934592 (2 shifted left by 32) as Em. Any other value prints as Invalid.
 */
package unnamed;

public final class TextUnitKind {
    public final long packedValue;

    public TextUnitKind(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean areEqual(long first, long second) {
        if (first == second) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TextUnitKind) {
            if (this.packedValue == ((TextUnitKind) other).packedValue) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        long value = this.packedValue;
        if (areEqual(value, 0)) {
            return "Unspecified";
        }
        if (areEqual(value, 4294967296L)) {
            return "Sp";
        }
        if (areEqual(value, 8589934592L)) {
            return "Em";
        }
        return "Invalid";
    }
}
