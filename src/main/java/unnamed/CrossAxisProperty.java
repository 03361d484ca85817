package unnamed;

/**
 * The size along the cross axis (width) that a node asks for, one element of its modifier chain.
 */
public final class CrossAxisProperty extends ChainStepElement {
    public final AlignBase value;

    public CrossAxisProperty(AlignBase value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof CrossAxisProperty && this.value.equals(((CrossAxisProperty) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "CrossAxisProperty(value=" + this.value + ")";
    }
}
