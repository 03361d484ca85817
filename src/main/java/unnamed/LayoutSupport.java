package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/**
 * Pieces of an inlined layout: the arrangements, the modifier resolved in the composition, and the
 * image composable.
 */
public class LayoutSupport {
    public static final Arrangement.Vertical ARRANGE_TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical topArrangement = ARRANGE_TOP;
    public static final Arrangement.Vertical TOP = ARRANGE_TOP;
    public static final Arrangement.Vertical top = ARRANGE_TOP;
    public static final Arrangement.Horizontal ARRANGE_START = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal startArrangement = ARRANGE_START;
    public static final Arrangement.HorizontalOrVertical ARRANGE_CENTER = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.HorizontalOrVertical centerArrangement = ARRANGE_CENTER;

    LayoutSupport() {
    }

    /** The modifier with its composed elements built in this composition. */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Draws painter; defaults marks the arguments left at their default, as Image takes them. */
    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale,
            float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    /** The index of the list's last element, -1 when it is empty. */
    public static int lastIndex(java.util.List list) {
        return list.size() - 1;
    }

    /** A new ArrayList holding the elements in order. */
    public static java.util.ArrayList toArrayList(Object[] elements) {
        return new java.util.ArrayList(java.util.Arrays.asList(elements));
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
