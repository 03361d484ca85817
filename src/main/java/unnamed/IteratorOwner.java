package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of a suspending walk over app widget ids; SuspendingIterator resumes run where it stopped.
 */
public interface IteratorOwner {
    Object run(Object first, Object second, Continuation continuation);
}
