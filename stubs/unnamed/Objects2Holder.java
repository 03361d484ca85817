// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController3's parts): no ads are served; members the callers use only.
package unnamed;

/** A waiting image load: resumed with the result or cancelled. */
public class Objects2Holder {
    public Object result;
    public boolean cancelled;

    public void resume(Object result) {
        this.result = result;
    }

    public void cancel(Throwable cause) {
        cancelled = true;
    }
}
