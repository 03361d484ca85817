package unnamed;

import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Placement modifiers.
 */
public final class PositionModifiers {
    private PositionModifiers() {
    }

    /** Moves the content by the offset that block gives at placement (block: Density to IntOffset). */
    public static Modifier appendOnPositioned(Modifier modifier, Function1 block) {
        return OffsetKt.offset(modifier, block);
    }
}
