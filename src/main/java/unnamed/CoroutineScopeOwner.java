/*
 * Single-accessor contract for a CoroutineContext supplied by an implementing object.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineScopeOwner {
   CoroutineContext getCoroutineContext();
}
