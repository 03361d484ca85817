package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * The icon composable.
 */
public final class IconSupport {
    private IconSupport() {
    }

    /**
     * Draws painter tinted with tint (a packed colour); bit 2 of defaults leaves the modifier and
     * bit 3 the tint at their default. The caller's changed flags are not passed on.
     */
    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        ComposeValueCalls.icon(painter, contentDescription, modifier, tint, composer, 0, defaults & 12);
    }
}
