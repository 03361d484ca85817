package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A keyed set of elements: get looks one up, minusKey removes one, plus combines two, and fold
 * visits all of them.
 */
public interface ScopedContext {
    Object fold(Object initial, Function2 operation);

    ElementValue get(ArrangementStrategy key);

    ScopedContext minusKey(ArrangementStrategy key);

    ScopedContext plus(ScopedContext context);
}
