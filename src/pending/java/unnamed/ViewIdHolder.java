package unnamed;

/**
 * One view's id in a constraint set, handed to the block that lays that view out.
 */
public final class ViewIdHolder {
    public final int id;
    public final ConstraintSetHelper constraintSet;

    public ViewIdHolder(int id, ConstraintSetHelper constraintSet) {
        this.id = id;
        this.constraintSet = constraintSet;
    }

    public final void setWidth(int width) {
        this.constraintSet.constrainWidth(this.id, width);
    }

    public final void setHeight(int height) {
        this.constraintSet.constrainHeight(this.id, height);
    }
}
