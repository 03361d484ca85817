package unnamed;

import android.graphics.PointF;

/**
 * Math helpers of the animation copies (clamp, lerp and the rest come from the library's own
 * helpers).
 */
public final class MiscUtils extends com.airbnb.lottie.utils.MiscUtils {
    /** A shared point at the origin. */
    public static final PointF EMPTY_POINT = new PointF();

    private MiscUtils() {
    }
}
