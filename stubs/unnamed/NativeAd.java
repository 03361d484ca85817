// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController's parts): no ads are served; members the callers use only.
package unnamed;

/** A native ad of a response: its type code (0 when unknown). */
public final class NativeAd {
    public int typeCode;
}
