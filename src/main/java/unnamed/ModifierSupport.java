package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.ui.Modifier;

/**
 * Padding modifiers (values in dp) and tween specs.
 */
public final class ModifierSupport {
    private ModifierSupport() {
    }

    /** Horizontal and vertical padding; defaults marks the arguments left at 0. */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return ComposeValueCalls.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** Horizontal and vertical padding. */
    public static Modifier paddingHV(Modifier modifier, float horizontal, float vertical) {
        return ComposeValueCalls.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** Padding on each edge: start, top, end, bottom; defaults marks the edges left at 0. */
    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ComposeValueCalls.padding(modifier, start, top, end, bottom);
    }

    /** A tween; bits 0 to 2 of defaults leave the duration, the delay and the easing at their default. */
    public static TweenSpec tween(int durationMillis, int delayMillis, Easing easing, int defaults) {
        return ModifierUtils.tween(durationMillis, delayMillis, easing, defaults);
    }
}
