// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController3's parts): no ads are served; members the callers use only.
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/** Resumes a waiting load with its result. */
public final class ResumeCallback {
    public final CancellableContinuation continuation;
    public final byte kind;

    public ResumeCallback(CancellableContinuation continuation, byte kind) {
        this.continuation = continuation;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    public void onResult(Object result) {
        if (continuation.isActive()) {
            continuation.resumeWith(result);
        }
    }
}
