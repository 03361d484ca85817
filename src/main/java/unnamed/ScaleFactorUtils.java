package unnamed;

/**
 * Holder of the packed scale factor's stability marker (0, stable). computeScaleBits reads DEFAULT
 * only so the class is initialized before the packed value is returned.
 */
public final class ScaleFactorUtils {
    public static final int DEFAULT = 0;

    private ScaleFactorUtils() {
    }
}
