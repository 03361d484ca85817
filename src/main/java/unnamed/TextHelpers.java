package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Text size arithmetic on packed Compose TextUnits (unit type in the high bits, the float value
 * in the low 32 bits), for Java callers.
 */
public final class TextHelpers {
    private TextHelpers() {
    }

    /**
     * The size times factor in the same unit, e.g. 20.sp scaled by 1.2 gives 24.sp (TextUnit.times).
     */
    public static long scaledUnit(float factor, long packedSize, long unitType) {
        return TextUnitKt.pack(unitType, Float.intBitsToFloat((int) packedSize) * factor);
    }
}
