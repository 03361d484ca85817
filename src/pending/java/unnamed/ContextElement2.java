package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Context element identified by a fixed key. Folding applies the operation exactly once, to this
 * element.
 */
public abstract class ContextElement2 implements ElementValue {
    public final ArrangementStrategy key;

    public ContextElement2(ArrangementStrategy key) {
        this.key = key;
    }

    @Override
    public final Object fold(Object initial, BinaryOperation operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public ElementValue get(ArrangementStrategy key) {
       // Lookup and key removal are delegated and stay overridable, while fold, getKey and plus
       // are final.
       return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final ArrangementStrategy getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(ArrangementStrategy key) {

        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // Combining is delegated, with this element first and context second.
        return RectangleShape.combine(this, context);
    }
}
