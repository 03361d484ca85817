package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class DensityUtils2 {
    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP; for example, 8dp at density 2.0 gives 16px.
     */
    public static int dpToPx(float f, Context context) {
        return kotlin.math.MathKt.roundToInt(TypedValue.applyDimension(1, f, context.getResources().getDisplayMetrics()));
    }
}
