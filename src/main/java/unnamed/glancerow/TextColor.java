package unnamed.glancerow;

/** Named only by ComposableLambdaWrapper kind 12 (a widget notification row), which nothing builds: the title's colour (a packed Color long). */
public final class TextColor {
    public final long color;

    public TextColor(long color) {
        this.color = color;
    }
}
