package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * Corrects the address of a suggest request before it is decorated.
 */
public final class RequestUrlUtils {

    private RequestUrlUtils() {
    }

    /**
     * @return the corrected address, or null when the address needs no correction
     */
    // GUESS: the correction is the one the suggest normalize decorator makes (scheme in lower
    // case); the caller says only that null means "keep the address".
    @Nullable
    public static Uri fixRequestUrl(@Nullable Uri url) {
        if (url == null) {
            return null;
        }
        final Uri fixed = url.normalizeScheme();
        return fixed.equals(url) ? null : fixed;
    }
}
