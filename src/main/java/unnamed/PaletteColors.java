package unnamed;

/**
 * Colour of the content drawn on the labelled rows' card (MediaComposeUtils.renderLabeledRow: the
 * leading icon's tint and the label's colour), as a packed Color. The tree gives no value for it:
 * the light theme's text colour on surfaces (GUESS).
 */
public final class PaletteColors {
    public static final long content = ThemeColors.LIGHT.onSurface;

    private PaletteColors() {
    }
}
