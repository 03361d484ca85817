package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The app's button under the name the folder picker's row (AbstractEncoder.FolderPathRow) calls it:
 * the same arguments as Buttons.textButton (onClick, modifier, enabled, shape, colour preset, size
 * metrics, content preset, content). What the colour preset holds is not in the tree, and
 * Buttons.textButton keeps the library's size for the metrics, so both are left at their defaults.
 */
public final class ButtonComponent {
    private ButtonComponent() {
    }

    /** defaults is the mask of the arguments left at their default, as in Buttons.textButton. */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors, ButtonPadding padding,
            Object contentPreset, Function3 content, Composer composer, int changed, int defaults) {
        Buttons.textButton(onClick, modifier, enabled, shape, null, null, null, content, composer, changed, defaults | 16 | 32 | 64);
    }
}
