package unnamed;

/**
 * Base of the vector path nodes (MoveToSegment, CubicToSegment, CloseSegment, ...). The constructor
 * takes the mask of the flags left at their default: bit 1 isCurve, bit 2 isQuad. A flag that a
 * node sets is set to true, so a cleared bit means true (curves pass 2, quadratic nodes 1, the rest 3).
 */
public abstract class exa {
    public final boolean isCurve;
    public final boolean isQuad;

    public exa(int defaults) {
        this.isCurve = (defaults & 1) == 0;
        this.isQuad = (defaults & 2) == 0;
    }
}
