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

    // The palette's roles under the one-letter names the settings controls (toggles, buttons)
    // read them by. GUESS from their use: container and content pairs of toggles and buttons.

    /** Main text. */
    public long F() {
        return colors.onSurface;
    }

    public long c() {
        return colors.onSurface;
    }

    /** The accent: an unselected toggle's container. */
    public long g0() {
        return colors.primary;
    }

    /** A selected toggle's container. */
    public long Z() {
        return colors.primary;
    }

    /** Content on the accent. */
    public long I() {
        return colors.onPrimary;
    }

    /** Cards and disabled containers. */
    public long R() {
        return colors.surface;
    }

    /** A button's container. */
    public long V() {
        return colors.primary;
    }

    /** A selected button's container. */
    public long a0() {
        return colors.secondary;
    }

    /** A button's content, on its container. */
    public long k() {
        return colors.onPrimary;
    }

    /** The dark veil: an unselected button's container. */
    public long s() {
        return colors.getOverlayColor();
    }

    /** A disabled button's container. */
    public long f() {
        return colors.outline;
    }

    /** A disabled button's content. */
    public long S() {
        return colors.disabled;
    }
}
