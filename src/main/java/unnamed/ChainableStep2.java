package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The corner radius a widget node asks for, one element of its modifier chain.
 */
public final class ChainableStep2 implements ChainableStep {
    public final FixedCornerSize radius;

    public ChainableStep2(FixedCornerSize radius) {
        this.radius = radius;
    }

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

    @Override
    public final boolean equals(Object other) {
        return other instanceof ChainableStep2 && this.radius.equals(((ChainableStep2) other).radius);
    }

    @Override
    public final int hashCode() {
        return this.radius.hashCode();
    }

    @Override
    public final String toString() {
        return "ChainableStep2(radius=" + this.radius + ")";
    }
}
