package unnamed;

/**
 * Colour of the labelled rows' card (MediaComposeUtils.renderLabeledRow: a rounded, clipped row
 * with this background), as a packed Color. The tree gives no value for it: the light theme's
 * background tone (GUESS), which sets the card off the white surface around it.
 */
public final class CardColors {
    public static final long background = ThemeColors.LIGHT.background;

    private CardColors() {
    }
}
