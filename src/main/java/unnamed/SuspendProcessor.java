package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of a suspending process call that its continuation (ContinuationWrapper) resumes where it
 * stopped.
 */
public interface SuspendProcessor {
    Object process(Object input, Continuation continuation);
}
