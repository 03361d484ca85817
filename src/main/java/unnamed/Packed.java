package unnamed;

/**
 * A 64-bit value made of two 32-bit halves (a size or a position), boxed so it can be held in a
 * state.
 */
public final class Packed {
    public final long value;

    public Packed(long value) {
        this.value = value;
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Packed && ((Packed) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }
}
