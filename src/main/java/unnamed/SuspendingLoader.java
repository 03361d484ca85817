package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspending loader; SuspendingContinuation2 resumes load where it stopped.
 */
public interface SuspendingLoader {
    Object load(Object request, Continuation continuation);
}
