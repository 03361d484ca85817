// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController3's parts): no ads are served; members the callers use only.
package unnamed.adsdk;

/** Makes the tracking provider of an ad. */
public final class ProviderFactory {
    private ProviderFactory() {
    }

    public static Object create() {
        return new Object();
    }
}
