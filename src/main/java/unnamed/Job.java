/*
 * Unit of work with a priority, run as a suspending call inside a coroutine scope.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Job {
    public int getPriority();

    public Object execute(final kotlinx.coroutines.CoroutineScope coroutineScope, final Continuation continuation);
}
