/*
 * Suspends until all given Deferred values complete. It starts each one and attaches an AwaitNode
 * completion handler that shares this object and a single cancellable continuation.
 * notCompletedCount starts at the array length and is the field targeted by
 * NOT_COMPLETED_COUNT_UPDATER, so its name string must match the field. After all nodes are
 * registered, one shared DisposeHandlers is published to each node.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.Deferred;

public final class AwaitAll {
    public static final AtomicIntegerFieldUpdater NOT_COMPLETED_COUNT_UPDATER = AtomicIntegerFieldUpdater.newUpdater(AwaitAll.class, "notCompletedCount$volatile");
    public final Deferred[] deferreds;
    private volatile int notCompletedCount$volatile;

    public AwaitAll(Deferred[] deferredArr) {
        this.deferreds = deferredArr;
        this.notCompletedCount$volatile = deferredArr.length;
    }

    public final Object awaitAll(ContinuationImpl continuationImpl2) {
        CancellableContinuationImpl cancellableCall = new CancellableContinuationImpl(ClipUtils.intercepted(continuationImpl2), 1);
        cancellableCall.initCancellability();
        Deferred[] deferredArr = this.deferreds;
        int length = deferredArr.length;
        AwaitNode[] nodes = new AwaitNode[length];
        for (int i = 0; i < length; i++) {
            Deferred deferred = deferredArr[i];
            deferred.start();
            AwaitNode node = new AwaitNode(this, cancellableCall);
            // The returned handle is kept on the node so the shared disposer can later remove that
            // completion handler.
            node.handle = JobHelpers.invokeOnCompletion(deferred, true, node);
            nodes[i] = node;
        }
        DisposeHandlers disposer = new DisposeHandlers(nodes);
        for (int j = 0; j < length; j++) {
            AwaitNode node = nodes[j];
            // A volatile store, so completion handlers running on other threads see the disposer
            // once it is set.
            UnsafeHolder.unsafe.putObjectVolatile(node, AwaitNode.DISPOSER_OFFSET, disposer);
        }
        // A continuation that completed during registration will not be cancelled later, so the
        // handlers are disposed at once; otherwise they are released on cancellation.
        if (cancellableCall.isCompleted()) {
            disposer.disposeAll();
        } else {
            cancellableCall.invokeOnCancellation(disposer);
        }
        // Returns the result if the continuation is already complete, or the suspension marker if
        // not.
        return cancellableCall.getResult();
    }
}
