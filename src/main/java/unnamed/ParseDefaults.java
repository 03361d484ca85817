package unnamed;

/**
 * The value a version part gets when it is absent or doesn't parse as a number (AdParser's
 * formatSdkVersion reads it before each part; the parts fall back to 0).
 */
public final class ParseDefaults {
    public static final int fallback = 0;

    private ParseDefaults() {
    }
}
