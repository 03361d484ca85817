/*
 * Converts a size in density-independent pixels to whole device pixels using the context's display
 * metrics, rounded to the nearest integer.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class DensityUtils2 {
    /**
     * For example, 8dp at density 2.0 gives 16px.
     */
    public static int dpToPx(float f, Context context) {
        return kotlin.math.MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, context.getResources().getDisplayMetrics()));
    }
}
