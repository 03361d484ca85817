package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Integer ranges.
 */
public final class Ranges {
    private Ranges() {
    }

    /** The range from start up to, not including, end; empty when end <= start. */
    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }
}
