// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController's parts): no ads are served; members the callers use only.
package unnamed;

import java.util.List;

/** Preloads the media of ads; the stand-in SDK preloads none (null). */
public final class MediaPreloader {
    private MediaPreloader() {
    }

    public static List<?> preloadAds(List<?> ads, Object controller) {
        return null;
    }
}
