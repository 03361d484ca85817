package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/**
 * Image composables and the arrangements the app uses. f and g_2 are read as Center and
 * SpaceBetween: the two HorizontalOrVertical arrangements the app's named code uses, in the
 * order Arrangement declares them (GUESS from the kept-constant naming).
 */
public final class d83 {
    public static final Arrangement.HorizontalOrVertical f = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.HorizontalOrVertical g_2 = Arrangement.INSTANCE.getSpaceBetween();

    private d83() {
    }

    /** The last index of the list (CollectionsKt.getLastIndex): size - 1, -1 when empty. */
    public static int x(java.util.List list) {
        return list.size() - 1;
    }

    /**
     * Draws the painter; defaults is the mask of the arguments left at their default (modifier,
     * alignment Center, contentScale Fit, alpha 1, no colour filter).
     */
    public static void a(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale,
            float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    /** A new MutableStateFlow holding value (MutableStateFlow(value)), as the shrunk StateFlowImpl (tcd). */
    public static tcd b(Object value) {
        return new tcd(value);
    }
}
