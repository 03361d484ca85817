package unnamed;

/**
 * A point boxed as one long: x's float bits in the high 32 bits, y's in the low 32.
 * 0x7FC000007FC00000 (NaN, NaN) is the unspecified point.
 */
public final class PackedPoint {
    public final long packed;

    public PackedPoint(long packed) {
        this.packed = packed;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PackedPoint && ((PackedPoint) other).packed == this.packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }
}
