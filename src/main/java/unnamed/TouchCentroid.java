package unnamed;

/**
 * The centre of the touching pointers and their average distance from it (the span), as a zoom
 * gesture uses them.
 */
public final class TouchCentroid {

    public final float x;
    public final float y;
    public final float span;

    public TouchCentroid(float x, float y, float span) {
        this.x = x;
        this.y = y;
        this.span = span;
    }
}
