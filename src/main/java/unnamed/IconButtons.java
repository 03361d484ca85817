package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The app's icon button (onClick, modifier, enabled, colour preset, shape, interaction source,
 * content), drawn as a material3 icon button clipped to the given shape. The colour presets carry
 * no colours in the tree, so the library's default icon button colours are used.
 */
public final class IconButtons {
    /**
     * The icon content TextRowHelper.ActionIconButton gives its button. Only TextRowHelper.TextBoxWithAction
     * shows that button, and nothing calls it but its own restarter; which icon it draws is not in the tree.
     */
    public static final Function2 DEFAULT_ICON = new Function2() {
        @Override
        public Object invoke(Object composer, Object changed) {
            throw new UnsupportedOperationException("IconButtons.DEFAULT_ICON (TextRowHelper.ActionIconButton): no body in the tree");
        }
    };

    private IconButtons() {
    }

    /** iconButton under the name TextRowHelper.ActionIconButton calls it by (same arguments and defaults mask). */
    public static void IconButton(Function0 onClick, Modifier modifier, boolean enabled, ButtonStyles colors, ExpandIcon shape, MutableInteractionSource interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        iconButton(onClick, modifier, enabled, colors, shape, interactionSource, content, composer, changed, defaults);
    }

    /**
     * defaults is the mask of the arguments left at their default: bit 1 the modifier, bit 2
     * enabled (true), bit 3 the colour preset, bit 4 the shape, bit 5 the interaction source.
     */
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, ButtonStyles colors, ExpandIcon shape, MutableInteractionSource interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        Modifier target = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier;
        if ((defaults & 16) == 0 && shape != null) {
            target = ClipKt.clip(target, shape.shape);
        }
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        MutableInteractionSource source = (defaults & 32) != 0 ? null : interactionSource;
        // Mask 8: the library's default colours; every other argument is given.
        IconButtonKt.IconButton(onClick, target, isEnabled, null, source, content, composer, 0, 8);
    }
}
