package unnamed;

/**
 * The corner radius a widget node asks for, one element of its modifier chain.
 */
public final class ChainableStep2 extends ChainStepElement {
    public final FixedCornerSize radius;

    public ChainableStep2(FixedCornerSize radius) {
        this.radius = radius;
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
