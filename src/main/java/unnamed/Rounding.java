package unnamed;

import kotlin.math.MathKt;

/**
 * Kotlin's roundToInt as the code calls it under this name (half up; NaN is refused).
 */
public final class Rounding {
    private Rounding() {
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
