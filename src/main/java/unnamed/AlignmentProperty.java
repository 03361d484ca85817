package unnamed;

/**
 * The size along the main axis (height) that a node asks for, one element of its modifier chain.
 */
public final class AlignmentProperty extends ChainStepElement {
    public final AlignBase value;

    public AlignmentProperty(AlignBase value) {
        this.value = value;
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
