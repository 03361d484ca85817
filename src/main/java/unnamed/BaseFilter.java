/*
 * Abstract base with no members of its own that makes each subclass a coroutine context key.
 */
package unnamed;

public abstract class BaseFilter implements kotlin.coroutines.CoroutineContext.Key {
}
