/*
 * Draws empty space in Compose: b hands its modifier to Spacer, so the modifier alone sets the
 * size.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Empty space of the modifier's size. */
public final class ha9 {
    private ha9() {
    }

    public static void b(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
