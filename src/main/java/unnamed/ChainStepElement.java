package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One element of a node's modifier chain: folding visits the element itself, a predicate is asked
 * about it, and it is always active. The elements only add the value they hold.
 */
public abstract class ChainStepElement implements ChainableStep {
    @Override
    public final Object apply(Object acc, BinaryFunction operation) {
        return operation.apply(acc, this);
    }

    @Override
    public final boolean accepts(Function1 predicate) {
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }

    @Override
    public final boolean isActive() {
        return true;
    }
}
