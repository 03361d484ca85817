package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/**
 * Spans and sizes read from the context's resources and theme.
 */
public final class ResourceDimenLoader {

    private ResourceDimenLoader() {
    }

    public static int getDimensionPixelSizeRes(Context context, int dimenResId) {
        return context.getResources().getDimensionPixelSize(dimenResId);
    }

    public static AbsoluteSizeSpan createAbsoluteSizeSpan(Context context, int dimenResId) {
        return new AbsoluteSizeSpan(getDimensionPixelSizeRes(context, dimenResId));
    }

    /**
     * The colour comes from a theme attribute; an attribute that does not resolve gives opaque
     * black (-16777216).
     */
    public static ForegroundColorSpan createForegroundColorSpan(Context context, int attrResId) {
        return new ForegroundColorSpan(ThemeUtils.resolveAttrInt(context, attrResId, -16777216));
    }

    /**
     * The font named by a theme attribute, or fallback when the theme has no font resource there.
     */
    public static Typeface resolveTypefaceAttr(Context context, int attrResId, Typeface fallback) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attrResId, value, true) && value.resourceId != 0) {
            Typeface typeface = ResourcesCompat.getFont(context, value.resourceId);
            if (typeface != null) {
                return typeface;
            }
        }
        return fallback;
    }

    /**
     * The changed flags a restart lambda passes when it recomposes its function again
     * (updateChangedFlags of the Compose runtime).
     */
    public static int update(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
