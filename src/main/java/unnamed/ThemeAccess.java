package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Reads the current theme values inside a composable.
 */
public final class ThemeAccess {
    private ThemeAccess() {
    }

    public static ThemeColors colors(Composer composer) {
        return (ThemeColors) composer.consume(ScaffoldHelper.colors);
    }

    public static TypographyStyles typography(Composer composer) {
        return (TypographyStyles) composer.consume(ScaffoldHelper.typography);
    }

    public static AppFonts fonts(Composer composer) {
        return (AppFonts) composer.consume(ScaffoldHelper.fonts);
    }
}
