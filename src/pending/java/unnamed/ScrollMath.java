/*
 * Scroll helper with shared defaults and overflowDelta, which returns the part of a delta that
 * would cross maxValue.
 */
package unnamed;

public final class ScrollMath {
    public static final l51 DEFAULT_SPEC;
    public static final sad DEFAULT_VALUE;
    public static final ScrollMath INSTANCE;

    static {
        ScrollMath math = new ScrollMath();
        INSTANCE = math;
        DEFAULT_VALUE = mb9.T(0.0f, 0.0f, null, 7);
        DEFAULT_SPEC = new l51();
    }

    /**
     * Returns zero when the move stays within bounds; otherwise returns whichever of delta and the
     * overshoot is smaller in magnitude. For example, current 95, delta 10 and max 100 give 5, and
     * current 110, delta 5 also gives 5.
     */
    public static final float overflowDelta(float delta, float currentValue, float maxValue) {
        float newValue = currentValue + delta;
        if ((delta >= 0.0f && newValue <= maxValue) || (delta < 0.0f && newValue > maxValue)) {
            return 0.0f;
        }
        float absDelta = Math.abs(delta);
        float overflow = newValue - maxValue;
        return absDelta < Math.abs(overflow) ? delta : overflow;
    }

    public static final sad getDefaultValue() {
        return DEFAULT_VALUE;
    }
}
