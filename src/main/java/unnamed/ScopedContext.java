/*
 * Declares coroutine-context style operations: fold over elements, look up an element by key, drop
 * a key, and combine two contexts.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ScopedContext {
    Object fold(Object initial, Function2 operation);

    kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key);

    ScopedContext minusKey(kotlin.coroutines.CoroutineContext.Key key);

    ScopedContext plus(ScopedContext context);
}
