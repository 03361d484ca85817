// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController3's parts): no ads are served; members the callers use only.
package unnamed;

/** An ad endpoint: its base URL (null when none is set). */
public final class AdPresenter2 {
    public Object baseUrl;
}
