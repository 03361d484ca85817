package unnamed;

/**
 * The axis a drag is locked to: 1 reads x, 2 reads y, and any other value leaves positions
 * unprojected (TranslateHelpers.computeOffset).
 */
public final class AxisConstraint {
    public final int axis;

    public AxisConstraint(int axis) {
        this.axis = axis;
    }
}
