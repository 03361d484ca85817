package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Twelve theme colors, each held as a packed long value.
 */
public final class ThemeColors {
    public final long primary;
    public final long onPrimary;
    public final long secondary;
    public final long onSecondary;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long error;
    public final long onError;
    public final long outline;
    public final long disabled;

    public ThemeColors(long primary, long onPrimary, long secondary, long onSecondary, long background, long onBackground, long surface, long onSurface, long error, long onError, long outline, long disabled) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.error = error;
        this.onError = onError;
        this.outline = outline;
        this.disabled = disabled;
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

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && (obj instanceof ThemeColors)) {
                ThemeColors themeColors = (ThemeColors) obj;
                long otherPrimary = themeColors.primary;
                int unspecified = ColorConstants.unspecified;
                // Equal only when all twelve colors match through ColorValue.areEqual.
                if (ColorValue.areEqual(this.primary, otherPrimary) && ColorValue.areEqual(this.onPrimary, themeColors.onPrimary) && ColorValue.areEqual(this.secondary, themeColors.secondary) && ColorValue.areEqual(this.onSecondary, themeColors.onSecondary) && ColorValue.areEqual(this.background, themeColors.background) && ColorValue.areEqual(this.onBackground, themeColors.onBackground) && ColorValue.areEqual(this.surface, themeColors.surface) && ColorValue.areEqual(this.onSurface, themeColors.onSurface) && ColorValue.areEqual(this.error, themeColors.error) && ColorValue.areEqual(this.onError, themeColors.onError) && ColorValue.areEqual(this.outline, themeColors.outline) && ColorValue.areEqual(this.disabled, themeColors.disabled)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int unspecified = ColorConstants.unspecified;
        // A 31-multiplier chain over the fields in declaration order, with disabled added last. It
        // must cover the same fields as equals.
        return Long.hashCode(this.disabled) + CommonHelpers.combineHash(CommonHelpers.combineHash(CommonHelpers.combineHash(CommonHelpers.combineHash(CommonHelpers.combineHash(CommonHelpers.combineHash(CommonHelpers.combineHash(CommonHelpers.combineHash(CommonHelpers.combineHash(CommonHelpers.combineHash(Long.hashCode(this.primary) * 31, 31, this.onPrimary), 31, this.secondary), 31, this.onSecondary), 31, this.background), 31, this.onBackground), 31, this.surface), 31, this.onSurface), 31, this.error), 31, this.onError), 31, this.outline);
    }
}
