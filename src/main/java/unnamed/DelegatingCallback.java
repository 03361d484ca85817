/*
 * Forwards results to whichever OperationCallback the shared AtomicReference currently holds.
 * cancel atomically empties the reference, so the held callback is cancelled at most once and
 * later results are reported as errors instead of being delivered.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.resultlaunch.OperationCallback;

public final class DelegatingCallback extends OperationCallback {
    public final AtomicReference delegate;

    public DelegatingCallback(AtomicReference atomicReference) {
        this.delegate = atomicReference;
    }

    @Override
    public final void deliverResult(Object obj) {
        // An empty reference, whether never set or already cleared by cancel, reports an error
        // instead of delivering.
        OperationCallback operationCallback = (OperationCallback) this.delegate.get();
        if (operationCallback != null) {
            operationCallback.deliverResult(obj);
            return;
        }
        ErrorReporter.report("Operation cannot be started before fragment is in created state");
    }

    @Override
    public final void cancel() {
        // getAndSet(null) lets only one of several racing cancel calls receive the callback.
        OperationCallback operationCallback = (OperationCallback) this.delegate.getAndSet(null);
        if (operationCallback != null) {
            operationCallback.cancel();
        }
    }
}
