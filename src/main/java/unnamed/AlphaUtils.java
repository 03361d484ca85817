package unnamed;

import com.airbnb.lottie.utils.MiscUtils;

/**
 * Lottie's opacity clamp, as its drop shadow applies it.
 */
public final class AlphaUtils {
    private AlphaUtils() {
    }

    /** The opacity limited to 0..255. */
    public static int toAlpha(int alpha) {
        return MiscUtils.clamp(alpha, 0, 255);
    }
}
