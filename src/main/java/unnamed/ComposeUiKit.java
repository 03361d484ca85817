package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/**
 * Compose UI pieces in the form compiled composables call them.
 */
public final class ComposeUiKit {
    public static final Arrangement.HorizontalOrVertical CENTER_ARRANGEMENT = Arrangement.INSTANCE.getCenter();

    private ComposeUiKit() {
    }

    /**
     * The modifier with its composed parts resolved for this composer.
     */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposeHelpers.materializeModifier(composer, modifier);
    }

    /**
     * Compose's Image of a painter (contentDescription, modifier, alignment, contentScale, alpha, colorFilter);
     * defaults is Image's mask of the arguments left at their default (4 the modifier, 8 the alignment, 16 the
     * content scale, 32 the alpha, 64 the colour filter).
     */
    public static void icon(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale,
            float alpha, BlendColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha,
                colorFilter == null ? null : colorFilter.toColorFilter(), composer, changed, defaults);
    }
}
