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

    /** The stability marker (0) under the name AppHelper3 reads. */
    public static final int DEFAULT_INDEX = 0;

    /** Color.Unspecified, packed (16: no channels, the unspecified colour space's id). */
    public static final long DEFAULT_VALUE = 16L;

    public final long color;

    public ColorValue2(long color) {
        this.color = color;
    }
}
