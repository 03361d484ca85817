package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The app's text button (onClick, modifier, enabled, shape, content colour, size preset, sixth
 * preset, content), drawn as a material3 text button. The content colour is a packed Color (null
 * when left at its default) and colours the label. The presets' values are not in the tree, so the
 * library's defaults stand for them.
 */
public final class Buttons {
    private Buttons() {
    }

    /**
     * defaults is the mask of the arguments left at their default: bit 1 the modifier, bit 2
     * enabled (true), bit 3 the shape, bit 4 the content colour, bits 5 and 6 the presets.
     */
    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Long contentColor, ButtonColorsHolder sizePreset,
            EditButtonContent preset, Function3 content, Composer composer, int changed, int defaults) {
        Modifier target = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier;
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        boolean shapeGiven = (defaults & 8) == 0 && shape != null;
        ButtonColors colors = null;
        if ((defaults & 16) == 0 && contentColor != null) {
            // A transparent container (packed 0) as a text button has, the given content colour,
            // the default disabled content colour (mask bit 3).
            colors = ComposeValueCalls.buttonColors(0L, contentColor.longValue(), 0L, 0L, composer, 0, 8);
        }
        // TextButton's mask: shape (3) and colours (4) when not given; elevation (5), border (6),
        // content padding (7) and interaction source (8) at their defaults.
        int mask = (shapeGiven ? 0 : 1 << 3) | (colors != null ? 0 : 1 << 4) | (1 << 5) | (1 << 6) | (1 << 7) | (1 << 8);
        ButtonKt.TextButton(onClick, target, isEnabled, shapeGiven ? shape : null, colors, null, null, null, null, content, composer, 0, mask);
    }
}
