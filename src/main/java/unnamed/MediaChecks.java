package unnamed;

import android.util.Log;

/** Checks of the media parsers (closed-caption formats, pssh boxes). */
public final class MediaChecks {
    private MediaChecks() {
    }

    /** Throws IllegalArgumentException with the message unless valid holds. */
    public static void requireText(String message, boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException(message);
        }
    }

    /** A pssh box of a version above 1 is skipped with a warning. */
    public static void onUnsupportedVersion() {
        Log.w("PsshAtomUtil", "Unsupported pssh version");
    }
}
