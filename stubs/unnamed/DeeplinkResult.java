// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

/** The outcome record of one deep link open, tracked with the success or failure URLs. */
public final class DeeplinkResult {
    public final Object action;

    public DeeplinkResult(Object action) {
        this.action = action;
    }
}
