package unnamed;

import androidx.compose.runtime.Composer;

/**
 * A palette chosen by mode. It stood in ThemeColors, where nothing calls it; ThemeMode,
 * ThemePalette and PaddingHelper.paletteFor are still to be found.
 */
public final class PaletteResolver {
    private PaletteResolver() {
    }

    /**
     * Mode Off maps to palette 5 and every other mode to palette 4.
     */
    public static ThemePalette resolvePalette(ThemeMode mode, Composer composer) {
        ThemePalette palette;
        if (mode == ThemeMode.Off) {
            // Each branch opens its own group key and must close it, so the composer tracks the
            // two branches separately.
            composer.startReplaceGroup(1539262271);
            ThemePalette offPalette = PaddingHelper.paletteFor(5, composer);
            composer.endReplaceGroup();
            palette = offPalette;
        } else {
            composer.startReplaceGroup(1539355581);
            ThemePalette onPalette = PaddingHelper.paletteFor(4, composer);
            composer.endReplaceGroup();
            palette = onPalette;
        }
        return palette;
    }
}
