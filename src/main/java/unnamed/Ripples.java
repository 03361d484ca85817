package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.runtime.Composer;

/**
 * Ripple indications of the theme.
 */
public final class Ripples {
    private Ripples() {
    }

    /**
     * The bounded ripple in color (a packed colour). Bit 0 of defaults leaves the colour to the theme;
     * the radius is always the default.
     */
    public static Indication ripple(long color, Object radius, Composer composer, int defaults) {
        return ComposeValueCalls.ripple(true, 0.0f, color, 2 | ((defaults & 1) != 0 ? 4 : 0));
    }

    /**
     * The ripple indication of the theme in color, radius dp; a set bit of defaults takes the
     * default instead (bit 0 bounded, 1 radius, 2 color).
     */
    public static Indication ripple(float radius, int defaults, long color, boolean bounded) {
        return ComposeValueCalls.ripple(bounded, radius, color, defaults);
    }
}
