package unnamed;

/**
 * A text range packed in one long: start in the high 32 bits, end in the low 32 bits. The end may
 * come before the start (a reversed selection). Instances box a packed value where a nullable range
 * is needed (a text field's composition); the static methods read the packed form directly.
 */
public final class ChartConfig {
    /** The collapsed range at offset 0. */
    public static final long ZERO = 0L;
    public static final long EMPTY_RANGE = 0L;
    /** Read by callers only to load the class; no meaning of its own. */
    public static final int SEED = 0;
    public static final int STABLE_FLAGS = 0;
    public static final int DEFAULT_VALUE = 0;

    public final long packedValue;

    public ChartConfig(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long pack(int start, int end) {
        return (((long) start) << 32) | (((long) end) & 0xFFFFFFFFL);
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) (range & 0xFFFFFFFFL);
    }

    public static int startOf(long range) {
        return start(range);
    }

    public static int endOf(long range) {
        return end(range);
    }

    public static int selectionStart(long range) {
        return start(range);
    }

    public static int selectionEnd(long range) {
        return end(range);
    }

    public static int getMin(long range) {
        return Math.min(start(range), end(range));
    }

    public static int getMax(long range) {
        return Math.max(start(range), end(range));
    }

    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }

    public static boolean isReversed(long range) {
        return start(range) > end(range);
    }

    /**
     * AppComposeUtils.DrawSurface's name for isReversed: whether the text field's handles have
     * crossed (the selection handle's handlesCrossed argument).
     */
    public static boolean isUnspecified(long range) {
        return isReversed(range);
    }

    public static boolean equalsRaw(long a, long b) {
        return a == b;
    }

    public static boolean rangesEqual(long a, long b) {
        return a == b;
    }

    public static boolean sameSelection(long a, long b) {
        return a == b;
    }

    /**
     * Both ends are kept within 0..length, so a range never points past the text it belongs to.
     */
    public static long clampRange(int length, long range) {
        int start = Math.max(0, Math.min(start(range), length));
        int end = Math.max(0, Math.min(end(range), length));
        if (start == start(range) && end == end(range)) {
            return range;
        }
        return pack(start, end);
    }

    public static String toStringRaw(long range) {
        return "TextRange(" + start(range) + ", " + end(range) + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ChartConfig) && this.packedValue == ((ChartConfig) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toStringRaw(this.packedValue);
    }
}
