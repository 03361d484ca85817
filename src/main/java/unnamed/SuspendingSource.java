package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspending source; SuspendContinuation3 resumes load where it stopped.
 */
public interface SuspendingSource {
    Object load(Continuation continuation);
}
