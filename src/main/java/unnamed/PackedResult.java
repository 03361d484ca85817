package unnamed;

/**
 * A computed size boxed as one long: width's bits in the high 32 bits, height's in the low 32.
 */
public final class PackedResult {
    public final long packed;

    public PackedResult(long packed) {
        this.packed = packed;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PackedResult && ((PackedResult) other).packed == this.packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }
}
