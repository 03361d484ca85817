/*
 * Measures width from a child's intrinsic size: mode 1 uses the minimum intrinsic value and any
 * other mode the maximum, while fillsWidth reports the fillWidth flag.
 */
package unnamed;

public final class IntrinsicMeasureBehavior extends IntrinsicMeasureNode {
    public int mode;
    public boolean fillWidth;

    @Override
    public final int C0(h09 scope, vb9 measurable, int i) {
        return this.mode == 1 ? measurable.minIntrinsic(i) : measurable.maxIntrinsic(i);
    }

    @Override
    public final int k(h09 scope, vb9 intrinsicMeasurable, int i) {
        return this.mode == 1 ? intrinsicMeasurable.minIntrinsic(i) : intrinsicMeasurable.maxIntrinsic(i);
    }

    @Override
    public final long measureWidth(vb9 measurable, long j) {
        int width;
        int i = this.mode;
        int maxHeight = gs2.g(j);
        if (i == 1) {
            width = measurable.minIntrinsic(maxHeight);
        } else {
            width = measurable.maxIntrinsic(maxHeight);
        }
        // A negative intrinsic width is raised to 0. The width then goes in twice, together with
        // the range 0 to Integer.MAX_VALUE.
        if (width < 0) {
            width = 0;
        }
        if (width < 0) {
            hu7.a("width must be >= 0");
        }
        return ConstraintUtils.constrain(width, width, 0, Integer.MAX_VALUE);
    }

    @Override
    public final boolean fillsWidth() {
        return fillWidth;
    }
}
