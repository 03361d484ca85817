// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController's parts): no ads are served; members the callers use only.
package unnamed;

/** URL helpers for reports. */
public final class UrlUtils {
    private UrlUtils() {
    }

    /** The URL trimmed; null stays null. */
    public static String normalize(String url) {
        return url == null ? null : url.trim();
    }
}
