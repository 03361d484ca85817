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
 * Layout pieces of the inlined column, row and image calls: the arrangements they pass, the
 * modifier materialized for the node, and the image composable.
 */
public final class ComposedModifier {
    /** A row's default arrangement: children from the start. */
    public static final Arrangement.Horizontal b = Arrangement.INSTANCE.getStart();
    /** A column's default arrangement: children from the top. */
    public static final Arrangement.Vertical d = Arrangement.INSTANCE.getTop();
    /** Children centred along the main axis. */
    public static final Arrangement.HorizontalOrVertical f = Arrangement.INSTANCE.getCenter();

    private ComposedModifier() {
    }

    /** Named only by TypeAdapterE kind 21, which nothing builds: the delegate it makes from a config; no body known. */
    public static Object create(Object config) {
        throw new UnsupportedOperationException("ComposedModifier.create (TypeAdapterE kind 21): no body known");
    }

    /** The modifier with its composed parts resolved in the current composition. */
    public static Modifier F(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * Draws a painter: the image composable, with default holding its default-argument bits
     * (alignment, content scale, alpha and color filter from bit 3).
     */
    public static void a(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    public static void a(IconPainter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        a(painter.painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    /** A new state flow holding value. */
    public static kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow(Object value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }

    /** A new MutableStateFlow holding value (MutableStateFlow(value)). */
    public static kotlinx.coroutines.flow.MutableStateFlow toStateFlow(Object value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }
}
