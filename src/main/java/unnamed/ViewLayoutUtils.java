package unnamed;

import android.text.StaticLayout;

/**
 * Layout helpers shared by the text and view code.
 */
public final class ViewLayoutUtils {
    private ViewLayoutUtils() {
    }

    /**
     * API 35 lets a StaticLayout measure by the glyph bounds; the text layouts here keep the
     * advance widths, so that is switched off.
     */
    public static void configureForApi35(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }

    /**
     * ViewUtils2.SystemBarBackground's effect: runs effect (CallbackAction kind 1, which paints the
     * layout and window bars and returns a disposable result) as a DisposableEffect keyed on the
     * layout and both bar colours, so it runs again whenever one of them changes.
     */
    public static void layoutSystemBars(Object layout, Object statusColor, Object navigationColor, Object extraKey,
            kotlin.jvm.functions.Function1 effect, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(new Object[] {layout, statusColor, navigationColor, extraKey},
                effect, composer, 0);
    }

    /**
     * Called only by SwitchingComposableLambda kind 27, which nothing builds (library code merged in): the
     * arguments it passes, no body known.
     */
    public static void j(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("ViewLayoutUtils.j (SwitchingComposableLambda kind 27): no body known");
    }
}
