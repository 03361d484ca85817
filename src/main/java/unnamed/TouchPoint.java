package unnamed;

/**
 * A point on the screen in raw pixels, such as where a touch gesture began.
 */
public final class TouchPoint {

    public final float x;
    public final float y;

    public TouchPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
