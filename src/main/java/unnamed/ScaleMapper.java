package unnamed;

/**
 * A transfer function pair over a value range [min, max]: forwardScale reads values clamped to the
 * range, and the results of inverseScale are clamped to it.
 */
public final class ScaleMapper {
    public final DoubleUnaryOp forwardScale;
    public final DoubleUnaryOp inverseScale;
    public final float min;
    public final float max;

    public ScaleMapper(DoubleUnaryOp forwardScale, DoubleUnaryOp inverseScale, float min, float max) {
        this.forwardScale = forwardScale;
        this.inverseScale = inverseScale;
        this.min = min;
        this.max = max;
    }
}
