package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of suspending calls that its continuations resume where they stopped: process
 * (SuspendContinuation6), execute (SuspendContinuation7) and run (PlayerLoadContinuation).
 */
public interface SuspendOwner {
    Object process(Object input, Continuation continuation);
    Object execute(Continuation continuation);
    Object run(Object input, Continuation continuation);
}
