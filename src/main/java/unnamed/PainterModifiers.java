package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.PainterModifierKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/**
 * Compose's Modifier.paint for Java callers.
 */
public final class PainterModifiers {
    private PainterModifiers() {
    }

    /**
     * Draws the painter behind the content, sized by its intrinsic size. defaults is the mask of the arguments left
     * at their default: 4 the alignment (center), 8 the content scale (inside), 16 the alpha (1), 32 the colour
     * filter (none).
     */
    public static Modifier paint(Modifier modifier, Painter painter, Alignment alignment, ContentScale contentScale, float alpha,
            ColorFilter colorFilter, int defaults) {
        return PainterModifierKt.paint(modifier, painter, true,
                (defaults & 4) != 0 || alignment == null ? Alignment.Companion.getCenter() : alignment,
                (defaults & 8) != 0 || contentScale == null ? ContentScale.Companion.getInside() : contentScale,
                (defaults & 16) != 0 ? 1.0F : alpha,
                (defaults & 32) != 0 ? null : colorFilter);
    }
}
