package unnamed;

/**
 * Vector path node RelativeMoveTo (x, y). Coordinates are floats as read from the path data.
 */
public final class RelativeMoveToSegment extends exa {
    public final float x;
    public final float y;

    public RelativeMoveToSegment(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public final String toString() {
        return "RelativeMoveTo(x=" + this.x + ", y=" + this.y + ")";
    }
}
