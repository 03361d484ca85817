package unnamed;

/**
 * A text range boxed as one long: start in the high 32 bits, end in the low 32. The end may come
 * before the start (a selection made backwards).
 */
public final class PackedRange {
    /** The empty range at offset 0, packed. */
    public static final int marker = 0;

    public final long packed;

    public PackedRange(long packed) {
        this.packed = packed;
    }

    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) (range & 0xffffffffL);
    }

    /** Characters covered, whichever way round start and end are. */
    public static int lengthOf(long range) {
        return Math.abs((int) (range & 0xffffffffL) - (int) (range >> 32));
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PackedRange && ((PackedRange) other).packed == this.packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }
}
