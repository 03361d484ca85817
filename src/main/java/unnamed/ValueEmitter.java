/*
 * Takes one value and a Kotlin Continuation, and returns an Object result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueEmitter {
    Object emit(Object value, Continuation continuation);
}
