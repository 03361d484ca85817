/*
 * Keeps at most one running coroutine job tied to a lifecycle owner. start cancels any earlier job
 * and launches a new CoroutineBlock in the owner's lifecycleScope. cancel and onDestroy both
 * cancel the current job and clear the field, so a later start begins fresh.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.Job;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.jobholder.CoroutineBlock;

public final class CoroutineJobHolder implements JobOwner, ScopeObserver {
    public final ScopeSource scope;
    public final ActionDispatcher2 dispatcher;
    public Job job;

    public CoroutineJobHolder(ScopeSource scope, ActionDispatcher2 dispatcher) {
        this.scope = scope;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void start(LifecycleOwner scope) {
        Job current = this.job;
        if (current != null) {
            // Cancelling before replacing keeps two blocks from running at once when start is
            // called twice.
            current.cancel(null);
        }
        // Because the job runs in lifecycleScope, it is also cancelled when the owner's lifecycle
        // is destroyed.
        this.job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(scope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineBlock((byte) 3, null, this));
    }

    @Override
    public final void cancel() {
        Job current = this.job;
        if (current != null) {
            current.cancel(null);
        }
        this.job = null;
    }

    @Override
    public final void onDestroy() {
        Job current = this.job;
        if (current != null) {
            current.cancel(null);
        }
        this.job = null;
    }
}
