package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The app's design-system button (ButtonComponent.button) under the names its callers use:
 * onClick, modifier, enabled, shape, colour preset, size metrics, content preset, content. The
 * callers hand presets of several kinds in the preset and metrics slots; only ButtonPadding
 * metrics change the button's size, others leave the library's size.
 */
public final class ButtonComposables {
    private ButtonComposables() {
    }

    /** defaults is the mask of the arguments left at their default, as in ButtonComponent.button. */
    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object style, Object metrics,
            Object contentOptions, Function3 content, Composer composer, int changed, int defaults) {
        ButtonPadding padding = metrics instanceof ButtonPadding ? (ButtonPadding) metrics : null;
        ButtonComponent.button(onClick, modifier, enabled, shape, style, padding, contentOptions, content, composer, changed,
                padding != null ? defaults : defaults | 32);
    }

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object style, Object metrics,
            Object contentOptions, Function3 content, Composer composer, int changed, int defaults) {
        Button(onClick, modifier, enabled, shape, style, metrics, contentOptions, content, composer, changed, defaults);
    }

    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object style, Object metrics,
            Object contentOptions, Function3 content, Composer composer, int changed, int defaults) {
        Button(onClick, modifier, enabled, shape, style, metrics, contentOptions, content, composer, changed, defaults);
    }

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object style, Object metrics,
            Object contentOptions, Function3 content, Composer composer, int changed, int defaults) {
        Button(onClick, modifier, enabled, shape, style, metrics, contentOptions, content, composer, changed, defaults);
    }
}
