package unnamed;

/**
 * Vector path node LineTo (x, y). Coordinates are floats as read from the path data.
 */
public final class LineToSegment extends exa {
    public final float x;
    public final float y;

    public LineToSegment(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public final String toString() {
        return "LineTo(x=" + this.x + ", y=" + this.y + ")";
    }
}
