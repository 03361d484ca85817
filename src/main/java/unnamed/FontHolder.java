package unnamed;

/**
 * Holds one FontProvider, fixed when the holder is constructed.
 */
public final class FontHolder {
    public final FontProvider font;

    public FontHolder(FontProvider font) {
        this.font = font;
    }
}
