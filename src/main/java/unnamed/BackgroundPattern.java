package unnamed;

/**
 * A pattern drawn as a screen background, with the color resource it is drawn in.
 */
public final class BackgroundPattern {
    public final int colorRes;

    public BackgroundPattern(int colorRes) {
        this.colorRes = colorRes;
    }
}
