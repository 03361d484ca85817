package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspending host; SuspendingContinuation7 resumes execute where it stopped.
 */
public interface SuspendingHost {
    Object execute(Object first, Object second, Continuation continuation);
}
