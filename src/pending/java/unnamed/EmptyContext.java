package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stateless singleton context with no other elements.
 */
public final class EmptyContext implements CoroutineElement {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final float getZeroValue() {
        return 0.0f;
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        // Calls the function once, with this as the only element.
        return function2.invoke(obj, this);
    }

    @Override
    public final Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // Combining is handed off to plusContext; nothing is stored here.
        return RectangleShape.plusContext(this, context);
    }
}
