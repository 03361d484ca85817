/*
 * Derives a value from a MutableFloatState on each invoke, with the byte kind choosing a threshold
 * test, a falling clamped ramp, a centred rescale or the raw value.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function0;

public final class RandomValueSupplier implements Function0 {
    public final MutableFloatState random;
    public final byte kind;

    public RandomValueSupplier(MutableFloatState randomSource, byte b) {
        this.kind = b;
        this.random = randomSource;
    }

    @Override
    public final Object invoke() {
        MutableFloatState randomSource = this.random;
        switch (kind) {
            case 0:
                // Only values strictly above 0.5 give TRUE, so exactly 0.5 gives FALSE.
                return randomSource.getFloatValue() > 0.5f ? Boolean.TRUE : Boolean.FALSE;
            case 1:
                // Doubles, clamps to 0..1 and inverts: 0.3 gives 0.4, and 0.7 gives 0 because 1.4
                // is clamped to 1.
                return Float.valueOf(1.0f - kotlin.ranges.RangesKt.coerceIn(randomSource.getFloatValue() * 2.0f, 0.0f, 1.0f));
            case 2:
                // Shifts and doubles with no clamp: 0.75 gives 0.5 and 0.25 gives -0.5.
                return Float.valueOf(((randomSource.getFloatValue() - 0.5f) * 2.0f));
            default:
                return Float.valueOf(randomSource.getFloatValue());
        }
    }
}
