// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController3's parts): no ads are served; members the callers use only.
package unnamed;

import java.util.concurrent.Executor;

/** Completes the next task when a sent message succeeds. */
public final class SuccessTaskListener {
    public final Executor executor;
    public final Object continuation;
    public final Object next;

    public SuccessTaskListener(Executor executor, Object continuation, Object next) {
        this.executor = executor;
        this.continuation = continuation;
        this.next = next;
    }
}
