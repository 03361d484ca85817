package unnamed;

/**
 * Packed color values with a meaning of their own.
 */
public final class ColorDefaults {
    /** The unspecified color (Color.Unspecified), which means "use the default". */
    public static final long UNSPECIFIED = 16L;

    private ColorDefaults() {
    }
}
