package unnamed;

import androidx.media3.common.util.UriUtil;

/**
 * Resolves segment URLs against their base URL (RFC 3986, media3 UriUtil).
 */
public final class UrlResolver {
    private UrlResolver() {
    }

    public static String resolve(String baseUrl, String reference) {
        return UriUtil.resolve(baseUrl, reference);
    }
}
