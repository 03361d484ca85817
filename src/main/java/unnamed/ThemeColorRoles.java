package unnamed;

/**
 * The theme's colors by the role a screen gives them (packed color values), read from the palette
 * that the app theme provides. The one-letter getters are the roles under the names some
 * composables call them by.
 */
public final class ThemeColorRoles {
    private final ThemeColors colors;

    public ThemeColorRoles(ThemeColors colors) {
        this.colors = colors;
    }

    /** Cards, sheets, fields and other surfaces. */
    public long surface() {
        return colors.surface;
    }

    /** The screen background, also under fields and sections set off from a surface. */
    public long secondaryBackground() {
        return colors.background;
    }

    /** Borders and dividers. */
    public long borderColor() {
        return colors.outline;
    }

    /** Main text. */
    public long textColor() {
        return colors.onSurface;
    }

    public long primaryText() {
        return colors.onSurface;
    }

    /** Secondary text: captions, labels. */
    public long secondaryText() {
        return colors.secondary;
    }

    /** Least prominent text: hints and placeholders. */
    public long tertiaryText() {
        return colors.disabled;
    }

    /** Background of a section. */
    public long i() {
        return secondaryBackground();
    }

    /** Titles and body text. */
    public long x() {
        return primaryText();
    }

    /** Field labels. */
    public long p() {
        return secondaryText();
    }

    /** Field hints. */
    public long v() {
        return tertiaryText();
    }
}
