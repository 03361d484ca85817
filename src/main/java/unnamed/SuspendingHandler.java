package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspending handler; SuspendingContinuation5 resumes handle where it stopped.
 */
public interface SuspendingHandler {
    Object handle(Object input, Continuation continuation);
}
