package unnamed;

/**
 * Holds one FontSet, fixed when the holder is constructed.
 */
public final class FontHolder {
    public final FontSet font;

    public FontHolder(FontSet font) {
        this.font = font;
    }
}
