package unnamed;

/**
 * Vector path node HorizontalTo (x). Coordinates are floats as read from the path data.
 */
public final class HorizontalLineSegment extends exa {
    public final float x;

    public HorizontalLineSegment(float x) {
        super(3);
        this.x = x;
    }

    @Override
    public final String toString() {
        return "HorizontalTo(x=" + this.x + ")";
    }
}
