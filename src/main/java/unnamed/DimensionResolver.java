package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * Reads a dimension from the context's theme.
 */
public final class DimensionResolver {
    private DimensionResolver() {
    }

    /**
     * The theme attribute's dimension in whole pixels, or defaultPx when the theme does not set
     * it to a dimension.
     */
    public static int resolveDimension(Context context, int attr, int defaultPx) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_DIMENSION) {
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        return defaultPx;
    }
}
