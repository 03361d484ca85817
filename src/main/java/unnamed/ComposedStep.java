/*
 * Joins two steps into one: apply feeds the value through first and then second with the same
 * operation, accepts holds when either step accepts the predicate, and isActive needs both steps
 * active.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Two steps chained by ChainableStep.andThen: first runs before second.
 */
public final class ComposedStep implements ChainableStep {
    public final ChainableStep first;
    public final ChainableStep second;

    public ComposedStep(ChainableStep first, ChainableStep second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Folds value through first, then through second.
     */
    @Override
    public final Object apply(Object value, BinaryFunction operation) {
        return this.second.apply(this.first.apply(value, operation), operation);
    }

    @Override
    public final boolean accepts(Function1 predicate) {
        // The || short-circuits, so second is not asked once first accepts.
        return this.first.accepts(predicate) || this.second.accepts(predicate);
    }

    @Override
    public final boolean isActive() {
        return this.first.isActive() && this.second.isActive();
    }

    public final boolean equals(Object other) {
        if (!(other instanceof ComposedStep)) {
            return false;
        }
        ComposedStep step = (ComposedStep) other;
        return this.first.equals(step.first) && this.second.equals(step.second);
    }

    public final int hashCode() {
        // Weighting second by 31 makes the hash depend on order, matching equals, which compares
        // the steps in position.
        return (this.second.hashCode() * 31) + this.first.hashCode();
    }
}
