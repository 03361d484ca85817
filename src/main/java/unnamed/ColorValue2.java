package unnamed;

/**
 * One color, boxed: the packed color value. value and h are the class's stability marker (0,
 * stable) under the names its readers use; reading either initializes the class.
 */
public final class ColorValue2 {
    public static final int value;
    public static final int h;

    static {
        value = 0;
        h = 0;
    }

    public final long color;

    public ColorValue2(long color) {
        this.color = color;
    }
}
