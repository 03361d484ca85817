package unnamed;

/**
 * How one system bar is colored edge to edge: its scrim over light content and over dark content,
 * and the night mode it follows (0, automatic, leaves the bar transparent).
 */
public final class BarColors {
    public final int lightColor;
    public final int darkColor;
    public final byte mode;

    public BarColors(int lightColor, int darkColor, byte mode) {
        this.lightColor = lightColor;
        this.darkColor = darkColor;
        this.mode = mode;
    }
}
