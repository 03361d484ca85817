package unnamed;

/**
 * Vector path node VerticalTo (y). Coordinates are floats as read from the path data.
 */
public final class VerticalLineSegment extends exa {
    public final float y;

    public VerticalLineSegment(float y) {
        super(3);
        this.y = y;
    }

    @Override
    public final String toString() {
        return "VerticalTo(y=" + this.y + ")";
    }
}
