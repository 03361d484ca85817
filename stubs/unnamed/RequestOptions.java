// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController's parts): no ads are served; members the callers use only.
package unnamed;

/** Request options of an ad config (per kind). */
public final class RequestOptions {
    public final Object config;
    public final byte kind;

    public RequestOptions(Object config, byte kind) {
        this.config = config;
        this.kind = kind;
    }
}
