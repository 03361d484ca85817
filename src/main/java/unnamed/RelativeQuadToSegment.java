package unnamed;

/**
 * Vector path node RelativeReflectiveQuadTo (x, y). Coordinates are floats as read from the path data.
 */
public final class RelativeQuadToSegment extends exa {
    public final float x;
    public final float y;

    public RelativeQuadToSegment(float x, float y) {
        super(1);
        this.x = x;
        this.y = y;
    }

    @Override
    public final String toString() {
        return "RelativeReflectiveQuadTo(x=" + this.x + ", y=" + this.y + ")";
    }
}
