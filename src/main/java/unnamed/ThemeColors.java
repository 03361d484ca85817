package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Twelve theme colors, each held as a packed long value.
 */
public final class ThemeColors implements ThemeManagerInternal {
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
    /** The accent the voice button of ColorResolver reads (InsertionAdapter.colorScheme): primary, the colour of primary actions. */
    public final long accent;

    /** The icon-button palette built from these colours on first use (InsertionAdapter.cachedShadow). */
    public IconButtonPalette cachedIconButtonPalette;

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
        this.accent = primary;
    }

    /**
     * The palette the app theme provides: a light surface with dark text, a blue accent for
     * primary actions and a grey for secondary text and disabled content.
     */
    public static final ThemeColors LIGHT = new ThemeColors(
            ColorKt.Color(0xFF1A73E8), ColorKt.Color(0xFFFFFFFF),
            ColorKt.Color(0xFF5F6368), ColorKt.Color(0xFFFFFFFF),
            ColorKt.Color(0xFFF1F3F4), ColorKt.Color(0xFF202124),
            ColorKt.Color(0xFFFFFFFF), ColorKt.Color(0xFF202124),
            ColorKt.Color(0xFFD93025), ColorKt.Color(0xFFFFFFFF),
            ColorKt.Color(0xFFDADCE0), ColorKt.Color(0xFF9AA0A6));

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && (obj instanceof ThemeColors)) {
                ThemeColors themeColors = (ThemeColors) obj;
                long otherPrimary = themeColors.primary;
                int unspecified = ColorConstants.unspecified;
                // Equal only when all twelve packed color values match.
                if (this.primary == otherPrimary && this.onPrimary == themeColors.onPrimary && this.secondary == themeColors.secondary && this.onSecondary == themeColors.onSecondary && this.background == themeColors.background && this.onBackground == themeColors.onBackground && this.surface == themeColors.surface && this.onSurface == themeColors.onSurface && this.error == themeColors.error && this.onError == themeColors.onError && this.outline == themeColors.outline && this.disabled == themeColors.disabled) {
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
        return Long.hashCode(this.disabled) + CommonHelpers.combineLongHash(CommonHelpers.combineLongHash(CommonHelpers.combineLongHash(CommonHelpers.combineLongHash(CommonHelpers.combineLongHash(CommonHelpers.combineLongHash(CommonHelpers.combineLongHash(CommonHelpers.combineLongHash(CommonHelpers.combineLongHash(CommonHelpers.combineLongHash(Long.hashCode(this.primary) * 31, 31, this.onPrimary), 31, this.secondary), 31, this.onSecondary), 31, this.background), 31, this.onBackground), 31, this.surface), 31, this.onSurface), 31, this.error), 31, this.onError), 31, this.outline);
    }

    // The roles callers read, each one of the twelve colors above.

    // Accent: primary actions, selection, links, cursors and progress.
    public final long primaryColor() { return primary; }
    public final long activeColor() { return primary; }

    // Secondary content: secondary text, hints, icons, unselected items.
    public final long secondary() { return secondary; }
    public final long tertiary() { return secondary; }
    public final long secondaryTextColor() { return secondary; }
    public final long inactiveColor() { return secondary; }
    public final long secondaryText() { return secondary; }

    // Screen background.
    public final long background() { return background; }
    public final long onBackground() { return onBackground; }

    // Cards, sheets, fields and other surfaces.
    public final long surface() { return surface; }
    public final long surfaceColor() { return surface; }

    // Main text on the background and surfaces.
    public final long onSurface() { return onSurface; }
    public final long textColor() { return onSurface; }
    public final long textPrimary() { return onSurface; }
    public final long primaryText() { return onSurface; }
    public final long primaryTextColor() { return onSurface; }
    public final long contentColor() { return onSurface; }

    // A dark veil over images, under onPrimary text.
    public final long getOverlayColor() { return ColorKt.Color(0x99000000); }

    // Borders and dividers.
    public final long borderColor() { return outline; }

    // Muted content: an icon on an inactive control (GUESS: the disabled colour).
    public final long mutedColor() { return disabled; }
}
