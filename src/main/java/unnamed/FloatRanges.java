package unnamed;

/**
 * Float range helpers (PagerGestureListener keeps a dragged child's translation within one child width).
 */
public final class FloatRanges {
    private FloatRanges() {
    }

    /** value limited to [min, max], as Kotlin's coerceIn (which throws when min > max). */
    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
