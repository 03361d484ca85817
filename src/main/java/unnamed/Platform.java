package unnamed;

import androidx.media3.common.util.Util;

/**
 * The platform's API level as media3 reads it (Util.SDK_INT).
 */
public final class Platform {
    public static final int SDK_LEVEL = Util.SDK_INT;

    private Platform() {
    }
}
