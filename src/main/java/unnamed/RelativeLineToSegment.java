package unnamed;

/**
 * Vector path node RelativeLineTo (x, y). Coordinates are floats as read from the path data.
 */
public final class RelativeLineToSegment extends exa {
    public final float x;
    public final float y;

    public RelativeLineToSegment(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public final String toString() {
        return "RelativeLineTo(x=" + this.x + ", y=" + this.y + ")";
    }
}
