/*
 * Coroutine-context element that reports a motion duration scale of 0. Its lookup, removal and
 * combining all go through Kotlin's single-element defaults, so it behaves as a context holding
 * only itself.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stateless singleton MotionDurationScale element (scale factor 0), with no other elements.
 */
public final class EmptyContext implements androidx.compose.ui.MotionDurationScale {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final float getScaleFactor() {
        // Durations multiplied by this factor come out as 0.
        return 0.0f;
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        // Folding calls function2 just once, with the initial value and this element.
        return function2.invoke(obj, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // Combining uses the element default; nothing is stored here.
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
