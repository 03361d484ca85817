package unnamed;

import android.os.Build;

/**
 * The platform's API level, as the media code reads it (media3's Util.SDK_INT); callers know it as
 * sdkInt or current.
 */
public final class AudioVersion {
    public static final int sdkInt = Build.VERSION.SDK_INT;
    public static final int current = sdkInt;

    private AudioVersion() {
    }
}
