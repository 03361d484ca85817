package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of suspending calls that its continuations resume where they stopped: continueWith
 * (SuspendingContinuationImpl), resume (SuspendingState) and continueSuspend
 * (CoroutineContinuation2).
 */
public interface SuspendingOwner {
    Object continueWith(Object first, Object second, Continuation continuation);
    Object resume(Continuation continuation);
    Object continueSuspend(Object first, Object second, Object third, Continuation continuation);
}
