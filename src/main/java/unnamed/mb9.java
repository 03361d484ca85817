package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.ui.Modifier;

import kotlin.math.MathKt;

/**
 * Layout helpers: padding modifiers with their Dp arguments as Float (a trailing int is the mask
 * of the arguments left at their default, which is 0 for each), tween specs and rounding.
 */
public final class mb9 {
    private mb9() {
    }

    /** Horizontal and vertical padding. */
    public static Modifier H(Modifier modifier, float horizontal, float vertical, int defaults) {
        return ComposeValueCalls.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** Horizontal and vertical padding. */
    public static Modifier G(Modifier modifier, float horizontal, float vertical) {
        return ComposeValueCalls.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** Padding on each edge: start, top, end, bottom. */
    public static Modifier I(Modifier modifier, float start, float top, float end, float bottom) {
        return ComposeValueCalls.padding(modifier, start, top, end, bottom);
    }

    /** Padding on each edge: start, top, end, bottom. */
    public static Modifier J(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ComposeValueCalls.padding(modifier, start, top, end, bottom);
    }

    /**
     * A tween of the given duration and delay in milliseconds; bits 0 to 2 of defaults leave the
     * duration (300), the delay (0) and the easing (FastOutSlowIn) at their default.
     */
    public static TweenSpec U(int durationMillis, int delayMillis, Easing easing, int defaults) {
        return ModifierUtils.tween(durationMillis, delayMillis, easing, defaults);
    }

    /**
     * A spring spec in its defaults form (the tween U's neighbour in the same bag): bits 0 to 2 of
     * defaults leave the damping ratio (1), the stiffness (1500) and the visibility threshold (null)
     * at their default.
     */
    public static <T> SpringSpec<T> T(float dampingRatio, float stiffness, T visibilityThreshold, int defaults) {
        return AnimationSpecKt.spring((defaults & 1) != 0 ? 1.0f : dampingRatio, (defaults & 2) != 0 ? 1500.0f : stiffness,
                (defaults & 4) != 0 ? null : visibilityThreshold);
    }

    /** The value rounded to the nearest int. */
    public static int M(float value) {
        return MathKt.roundToInt(value);
    }
}
