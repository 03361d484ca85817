/*
 * Base class for a coroutine context element that holds its own key. fold applies the operation
 * once with the element itself. get, minusKey and plus use the standard Element default
 * implementations, so the element acts as a context with exactly one entry.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class ContextElement2 implements CoroutineContext.Element {
    public final CoroutineContext.Key key;

    public ContextElement2(CoroutineContext.Key key) {
        this.key = key;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
       // The default implementation returns this element when the key matches and null otherwise.
       return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {

        // Removing the element's own key gives an empty context; any other key leaves the element
        // unchanged.
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
