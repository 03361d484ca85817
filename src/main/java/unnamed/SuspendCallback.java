/*
 * Contract for a suspended operation: it can be cancelled, resumed with a value and a
 * ResumeContext, or invoked with a continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendCallback {
    void cancel();

    Object resume(Object obj, ResumeContext context);

    Object invokeWith(Continuation continuation, Object obj);
}
