package unnamed;

/** A text style's font size and line height, each the packed Long of its TextUnit. */
public final class PackedTextMetrics {
    public final long fontSize;
    public final long lineHeight;

    public PackedTextMetrics(long fontSize, long lineHeight) {
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
    }
}
