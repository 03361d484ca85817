package unnamed;

/**
 * A point reported by the image tracker: its id, stable while the point is tracked, and its
 * position.
 */
public final class TrackedPointInput {

    public final int id;
    public final float x;
    public final float y;

    public TrackedPointInput(int id, float x, float y) {
        this.id = id;
        this.x = x;
        this.y = y;
    }
}
