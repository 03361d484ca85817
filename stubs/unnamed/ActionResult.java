// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController's parts): no ads are served; members the callers use only.
package unnamed;

/** The outcome of an ad action: whether it was handled, and its value. */
public final class ActionResult {
    public final boolean handled;
    public final Object value;

    public ActionResult(boolean handled, Object value) {
        this.handled = handled;
        this.value = value;
    }
}
