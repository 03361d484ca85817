package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** material3 Icon of a painter, the tint as a packed Color. */
public final class IconViews {
    private IconViews() {
    }

    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        ComposeValueCalls.icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
