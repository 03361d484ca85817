package unnamed.glancerow;

/** Named only by ComposableLambdaWrapper kind 12 (a widget notification row), which nothing builds: the title's font size (a packed TextUnit long). */
public final class FontSizeValue {
    public final long size;

    public FontSizeValue(long size) {
        this.size = size;
    }
}
