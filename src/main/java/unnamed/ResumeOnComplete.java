/*
 * Adapts a completion callback to a suspended coroutine: onComplete resumes the stored
 * continuation with Unit, ignoring which lifecycle owner completed.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;

import androidx.lifecycle.LifecycleOwner;
import unnamed.lifecyclewait.CompletionCallback;

import kotlin.Unit;

public final class ResumeOnComplete implements CompletionCallback {
    public final CancellableContinuationImpl continuation;

    public ResumeOnComplete(CancellableContinuationImpl cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onComplete(LifecycleOwner scope) {
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
