package unnamed;

/**
 * A text selection range in its packed Long form (start in the high 32 bits, end in the low 32):
 * the boxed value and the helpers callers use on the packed form.
 */
public final class ValueEquality {
    /** The empty range at offset 0. */
    public static final long EMPTY = 0L;

    public final long a;

    public ValueEquality(long a) {
        this.a = a;
    }

    /** Whether start and end are the same offset. */
    public static boolean isCollapsed(long range) {
        return ((int) (range >> 32)) == ((int) (range & 4294967295L));
    }

    /** Whether start lies after end. */
    public static boolean isReversed(long range) {
        return ((int) (range >> 32)) > ((int) (range & 4294967295L));
    }

    /** Whether the two ranges are equal. */
    public static boolean same(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ValueEquality && this.a == ((ValueEquality) obj).a);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.a);
    }

    @Override
    public String toString() {
        return "TextRange(" + ((int) (this.a >> 32)) + ", " + ((int) (this.a & 4294967295L)) + ')';
    }
}
