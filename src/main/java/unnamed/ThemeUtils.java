/*
 * Reads theme attribute values and the night-mode state. The two attribute readers resolve
 * references through one shared TypedValue and differ only on failure: one returns a fallback
 * chosen by the caller, the other reports an error and returns 0.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;

public abstract class ThemeUtils {
    /**
     * Every resolve overwrites it, so its data is read right after resolveAttribute.
     */
    public static final TypedValue sharedTypedValue = new TypedValue();

    public static int resolveAttrInt(Context context, int attrRedId, int fallback) {
        Resources.Theme theme = context.getTheme();

        TypedValue sharedTypedValue = ThemeUtils.sharedTypedValue;

        boolean resolveAttribute = theme.resolveAttribute(attrRedId, sharedTypedValue, true);

        if (resolveAttribute) {
            return sharedTypedValue.data;
        } else {
            return fallback;
        }
    }

    public static boolean isNightMode(Configuration configuration) {
        if (Build.VERSION.SDK_INT >= 30) {
            return configuration.isNightModeActive();
        } else {
            // Before API 30 the check compares the UI_MODE_NIGHT_MASK bits (48) with
            // UI_MODE_NIGHT_YES (32); an undefined night mode counts as false.
            return (configuration.uiMode & 48) == 32;
        }
    }

    public static int resolveAttrOrThrow(Context context, int attrRedId) {
        Resources.Theme theme = context.getTheme();
        TypedValue sharedTypedValue = ThemeUtils.sharedTypedValue;
        if (theme.resolveAttribute(attrRedId, sharedTypedValue, true)) {
            return sharedTypedValue.data;
        } else {
            ErrorReporter.report(CommonHelpers.concatIntBetween(attrRedId, "attrRedId", "not found"));
            return 0;
        }
    }

    /** resolveAttrOrThrow under the name the Compose-hosting holders call it by. */
    public static int resolveColor(Context context, int attrRedId) {
        return resolveAttrOrThrow(context, attrRedId);
    }
}
