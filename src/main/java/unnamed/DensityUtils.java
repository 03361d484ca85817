package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;

import kotlin.jvm.functions.Function2;

import java.util.Locale;

public final class DensityUtils {
    /**
     * The current default locale as text, e.g. "en_US". It changes when the device language does.
     */
    public static String getLocale() {
        return Locale.getDefault().toString();
    }

    /**
     * dp converted to whole pixels for the context's display (see DensityUtils2.dpToPx).
     */
    public static int dpToPx(float dp, Context context) {
        return DensityUtils2.dpToPx(dp, context);
    }

    /**
     * A material3 surface in the given colour around content (the translation feedback panel's and
     * the menus' background; GUESS: the library Surface with the elevations in dp, its shape and
     * content colour left at the library's defaults). Bit 0 of defaults leaves out the modifier;
     * bits 1 and 2 put the elevations at 0.
     */
    public static void e(Modifier modifier, float tonalElevation, float shadowElevation, long color, Function2 content, Composer composer, int changed, int defaults) {
        Modifier actualModifier = (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier;
        float tonal = (defaults & 2) != 0 ? 0.0f : tonalElevation;
        float shadow = (defaults & 4) != 0 ? 0.0f : shadowElevation;
        // No changed flags are passed on: the surface compares every argument itself. Bit 3 leaves
        // the content colour at the library's default for the colour.
        ComposeValueCalls.surface(actualModifier, RectangleShapeKt.getRectangleShape(), color, 0L, tonal, shadow, content, composer, 0, 8);
    }

    /** An amount in the given unit, in pixels for the display. */
    public static float sizeToPx(long amount, SizeUnit unit, android.util.DisplayMetrics metrics) {
        int complexUnit;
        switch (unit) {
            case DP:
                complexUnit = android.util.TypedValue.COMPLEX_UNIT_DIP;
                break;
            case SP:
                complexUnit = android.util.TypedValue.COMPLEX_UNIT_SP;
                break;
            default:
                complexUnit = android.util.TypedValue.COMPLEX_UNIT_PX;
                break;
        }
        return android.util.TypedValue.applyDimension(complexUnit, amount, metrics);
    }

    /** An amount in dp, in whole pixels for the display (a layout renderer text style's font size). */
    public static int dpToPx(long dp, android.util.DisplayMetrics metrics) {
        return Math.round(sizeToPx(dp, SizeUnit.DP, metrics));
    }

    /** An amount in sp, in whole pixels for the display (a layout renderer text style's font size). */
    public static int spToPx(long sp, android.util.DisplayMetrics metrics) {
        return Math.round(sizeToPx(sp, SizeUnit.SP, metrics));
    }

    /** A fixed size (its amount and unit resolved), in whole pixels for the display. */
    public static int dimensionToPx(BorderSolid.Value size, android.util.DisplayMetrics metrics, ExpressionScope resolver) {
        long amount = ((Number) size.amount.resolve(resolver)).longValue();
        SizeUnit unit = (SizeUnit) size.unit.resolve(resolver);
        return Math.round(sizeToPx(amount, unit, metrics));
    }

    /** A layout renderer dimension (its amount and unit resolved), in pixels for the display. */
    public static float toPx(unnamed.thelp.DivDimension dimension, android.util.DisplayMetrics metrics, ExpressionScope resolver) {
        double amount = ((Number) dimension.value.resolve(resolver)).doubleValue();
        SizeUnit unit = (SizeUnit) dimension.unit.resolve(resolver);
        int complexUnit = unit == SizeUnit.DP ? android.util.TypedValue.COMPLEX_UNIT_DIP
                : unit == SizeUnit.SP ? android.util.TypedValue.COMPLEX_UNIT_SP : android.util.TypedValue.COMPLEX_UNIT_PX;
        return android.util.TypedValue.applyDimension(complexUnit, (float) amount, metrics);
    }

    /** The modifier with padding on each side (Compose's Modifier.padding(PaddingValues)). */
    public static Modifier padding(Modifier modifier, androidx.compose.foundation.layout.PaddingValues padding) {
        return androidx.compose.foundation.layout.PaddingKt.padding(modifier, padding);
    }

    /**
     * Named only by InAppMessageParser kind 20, which nothing builds: the composable it calls with
     * the changed flags; no body known.
     */
    public static void collectOnce(int changed, Composer composer) {
        throw new UnsupportedOperationException("DensityUtils.collectOnce: InAppMessageParser kind 20 is not built");
    }

    /**
     * The suspend function SuspendContinuation re-enters when it resumes (SuspendContinuation is
     * built by nothing in the tree): no body known.
     */
    public static Object convertDimension(float from, float to, int flags, Object target, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("DensityUtils.convertDimension: SuspendContinuation is not built");
    }
}
