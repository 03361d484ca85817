package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The size along the main axis (height) that a node asks for, one element of its modifier chain.
 */
public final class AlignmentProperty implements ChainableStep {
    public final AlignBase value;

    public AlignmentProperty(AlignBase value) {
        this.value = value;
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
        return other instanceof AlignmentProperty && this.value.equals(((AlignmentProperty) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "AlignmentProperty(value=" + this.value + ")";
    }
}
