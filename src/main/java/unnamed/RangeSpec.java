package unnamed;

/**
 * A transfer function pair that works inside a value range: preFunction maps into the range and
 * postFunction maps out of it; values outside [min, max] are clamped.
 */
public final class RangeSpec {
    public final DoubleUnaryOp preFunction;
    public final DoubleUnaryOp postFunction;
    public final float min;
    public final float max;

    public RangeSpec(DoubleUnaryOp preFunction, DoubleUnaryOp postFunction, float min, float max) {
        this.preFunction = preFunction;
        this.postFunction = postFunction;
        this.min = min;
        this.max = max;
    }
}
