package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Reads the current theme values inside a composable.
 */
public final class ThemeAccess {
    /**
     * Content colour of the labelled rows' action buttons (MediaComposeUtils.renderLabeledRow), as a
     * packed Color. The tree gives no value: the light theme's primary (action) colour (GUESS).
     */
    public static final long actionButtonColor = ThemeColors.LIGHT.primary;

    /**
     * The surface ItemCard (UiHelpersKt.kt) shows its content on. Nothing calls ItemCard but its own
     * restarter, and which surface it is is not in the tree, so showing on it throws.
     */
    public static final Surface surface = new Surface();

    private ThemeAccess() {
    }

    /** See {@link #surface}. */
    public static final class Surface {
        public void show(Object content, Composer composer, int changed) {
            throw new UnsupportedOperationException("ThemeAccess.surface (UiHelpersKt.ItemCard): which surface it is is not in the tree");
        }
    }

    public static ThemeColors colors(Composer composer) {
        return composer.consume(ScaffoldHelper.colors);
    }

    public static TypographyStyles typography(Composer composer) {
        return composer.consume(ScaffoldHelper.typography);
    }

    public static AppFonts fonts(Composer composer) {
        return composer.consume(ScaffoldHelper.fonts);
    }

    /**
     * Reads the text metrics beside a style's font size, as the inline form does, and checks the size
     * for TextUnit arithmetic (fails on TextUnit.Unspecified).
     */
    public static void checkFontSize(long fontSize, Composer composer) {
        ((LineHeightConfig) composer.consume(ScaffoldHelper.textMetrics)).getClass();
        ComposeValueCalls.checkArithmetic(fontSize);
    }
}
