package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The design-system button (ButtonComponent) under the name CommonUtils' retry and action buttons
 * call it by; the arguments and the defaults mask are ButtonComponent.button's.
 */
public final class ActionRowContainer {
    private ActionRowContainer() {
    }

    public static void render(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors, ButtonPadding padding,
            Object contentPreset, Function3 content, Composer composer, int changed, int defaults) {
        ButtonComponent.button(onClick, modifier, enabled, shape, colors, padding, contentPreset, content, composer, changed, defaults);
    }
}
