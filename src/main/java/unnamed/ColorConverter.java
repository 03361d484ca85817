package unnamed;

import androidx.core.graphics.ColorUtils;

public final class ColorConverter {
    private ColorConverter() {
    }

    /** Converts CIE XYZ values (0..100 scale, D65) to an opaque ARGB color. */
    public static int xyzToArgb(double x, double y, double z) {
        return ColorUtils.XYZToColor(x, y, z);
    }
}
