package unnamed;

import android.content.res.Configuration;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.ui.Modifier;

/**
 * Padding modifiers (values in dp), the screen orientation and small dimension helpers.
 */
public final class DimensUtils {
    private DimensUtils() {
    }

    /**
     * Horizontal and vertical padding. Bits 0 and 1 of defaults leave the horizontal and the
     * vertical padding at 0.
     */
    public static Modifier H(Modifier modifier, float horizontal, float vertical, int defaults) {
        return ComposeValueCalls.paddingSymmetric(modifier,
                (defaults & 1) != 0 ? 0.0f : horizontal,
                (defaults & 2) != 0 ? 0.0f : vertical);
    }

    /**
     * Start, top, end and bottom padding. Bits 0 to 3 of defaults leave the start, top, end and
     * bottom padding at 0.
     */
    public static Modifier J(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ComposeValueCalls.padding(modifier,
                (defaults & 1) != 0 ? 0.0f : start,
                (defaults & 2) != 0 ? 0.0f : top,
                (defaults & 4) != 0 ? 0.0f : end,
                (defaults & 8) != 0 ? 0.0f : bottom);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return J(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier paddingOf(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return J(modifier, start, top, end, bottom, defaults);
    }

    /** The same padding on all four sides. */
    public static Modifier padding(Modifier modifier, float all) {
        return ComposeValueCalls.paddingAll(modifier, all);
    }

    public static Modifier paddingXY(Modifier modifier, float horizontal, float vertical) {
        return ComposeValueCalls.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static boolean isLandscape(Configuration configuration) {
        return Configurations.isLandscape(configuration);
    }

    public static boolean isPortrait(Configuration configuration) {
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /** The value rounded to the nearest int. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** A spring with the default damping ratio (no bounce) and stiffness (medium). */
    public static SpringSpec defaultSpring() {
        return AnimationSpecKt.spring(1.0f, 1500.0f, null);
    }
}
