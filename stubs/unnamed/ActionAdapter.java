// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

/** A chain handler that reports ad actions as coming from source. */
public final class ActionAdapter {
    public final ActionSource source;

    public ActionAdapter(ActionSource source) {
        this.source = source;
    }
}
