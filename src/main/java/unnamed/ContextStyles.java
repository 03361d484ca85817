package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * Spacing between sections of the dictionary result list, in pixels for the given context: the
 * vertical gap between sections, and the paddings that multi-item groups already carry at their
 * start and end (they are taken off the gap around such a group).
 */
public final class ContextStyles {
    public final int gap;
    public final int padStart;
    public final int padEnd;

    public ContextStyles(Context context) {
        this.gap = dp(context, 24f);
        this.padStart = dp(context, 4f);
        this.padEnd = dp(context, 4f);
    }

    private static int dp(Context context, float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics()));
    }
}
