package unnamed;

import androidx.media3.common.MimeTypes;

/**
 * MIME type helpers for track formats.
 */
public final class MimeUtil {
    private MimeUtil() {
    }

    /** The MIME type in the form media3 uses (null stays null). */
    public static String normalize(String mimeType) {
        return MimeTypes.normalizeMimeType(mimeType);
    }
}
