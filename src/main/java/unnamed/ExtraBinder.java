package unnamed;

/**
 * The fonts the dictionary adapter draws its extra-information rows with.
 */
public final class ExtraBinder {
    public final FontSet fonts;

    public ExtraBinder(FontSet fonts) {
        this.fonts = fonts;
    }
}
