// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController3's parts): no ads are served; members the callers use only.
package unnamed;

/** One item of a bidding request: the value to load. */
public final class BidItem {
    public Object value;
}
