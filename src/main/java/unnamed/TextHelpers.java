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

    /**
     * The string resource read inside a replace group with the given key (ComposerUpdater.groupString);
     * the second composer and the flag come from the inlined call and change nothing here.
     */
    public static String groupString(androidx.compose.runtime.Composer composer, int key, int id, androidx.compose.runtime.Composer sameComposer, boolean flag) {
        return ComposerUpdater.groupString(composer, key, id);
    }
}
