// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController's parts): no ads are served; members the callers use only.
package unnamed;

/** An adapter ad request: its ad config. */
public final class AdapterRequest {
    public Object config;
}
