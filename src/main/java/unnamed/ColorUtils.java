package unnamed;

import android.content.Context;

/**
 * Theme color lookups under the name the collections screen's Compose code calls them by.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** The color the theme attribute attr holds (as ThemeUtils.resolveColor). */
    public static int c(Context context, int attr) {
        return ThemeUtils.resolveColor(context, attr);
    }
}
