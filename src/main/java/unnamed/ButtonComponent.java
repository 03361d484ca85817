package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The app's design-system button (onClick, modifier, enabled, shape, colour preset, size metrics,
 * content preset, content), drawn as a material3 text button. ButtonComposables gives it the names
 * its other callers use. The metrics set the minimum height and the padding around the content.
 * What the colour and content presets hold is not in the tree, so the library's colours stand for
 * them; without metrics the library's size stays.
 */
public final class ButtonComponent {
    private ButtonComponent() {
    }

    /**
     * defaults is the mask of the arguments left at their default: bit 1 the modifier, bit 2
     * enabled (true), bit 3 the shape, bit 4 the colours, bit 5 the metrics, bit 6 the content
     * preset.
     */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors, ButtonPadding padding,
            Object contentPreset, Function3 content, Composer composer, int changed, int defaults) {
        Modifier target = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier;
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        boolean shapeGiven = (defaults & 8) == 0 && shape != null;
        PaddingValues contentPadding = null;
        if ((defaults & 32) == 0 && padding != null) {
            target = ComposeValueCalls.defaultMinHeight(target, padding.minHeight);
            contentPadding = ComposeValueCalls.paddingValues(padding.paddingStart, padding.paddingTop, padding.paddingEnd, padding.paddingBottom);
        }
        // TextButton's mask: shape (3) and content padding (7) when not given; colours (4),
        // elevation (5), border (6) and interaction source (8) at their defaults.
        int mask = (shapeGiven ? 0 : 1 << 3) | (1 << 4) | (1 << 5) | (1 << 6) | (contentPadding != null ? 0 : 1 << 7) | (1 << 8);
        ButtonKt.TextButton(onClick, target, isEnabled, shapeGiven ? shape : null, null, null, null, contentPadding, null, content, composer, 0, mask);
    }
}
