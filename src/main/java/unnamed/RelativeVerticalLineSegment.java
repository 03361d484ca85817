package unnamed;

/**
 * Vector path node RelativeVerticalTo (dy). Coordinates are floats as read from the path data.
 */
public final class RelativeVerticalLineSegment extends exa {
    public final float dy;

    public RelativeVerticalLineSegment(float dy) {
        super(3);
        this.dy = dy;
    }

    @Override
    public final String toString() {
        return "RelativeVerticalTo(dy=" + this.dy + ")";
    }
}
