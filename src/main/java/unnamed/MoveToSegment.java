package unnamed;

/**
 * Vector path node MoveTo (x, y). Coordinates are floats as read from the path data.
 */
public final class MoveToSegment extends exa {
    public final float x;
    public final float y;

    public MoveToSegment(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public final String toString() {
        return "MoveTo(x=" + this.x + ", y=" + this.y + ")";
    }
}
