/*
 * Abstract emitter whose subclasses resolve a value through a Kotlin coroutine continuation.
 */
package unnamed;

public abstract class ValueResolver implements ValueEmitter {
   public abstract Object resolve(kotlin.coroutines.Continuation continuation);
}
