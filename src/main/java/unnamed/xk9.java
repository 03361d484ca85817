package unnamed;

import androidx.media3.common.MimeTypes;

/**
 * MIME type helpers.
 */
public final class xk9 {

    private xk9() {
    }

    /** Normalizes a MIME type to the form media3 uses (null stays null). */
    public static String k(String mimeType) {
        return MimeTypes.normalizeMimeType(mimeType);
    }
}
