package unnamed;

/**
 * A tracked point as the crop view keeps it: its current position and the time it first appeared.
 */
public final class TrackedPoint {

    public float x;
    public float y;
    public final long timestamp;

    public TrackedPoint(float x, float y, long timestamp) {
        this.x = x;
        this.y = y;
        this.timestamp = timestamp;
    }
}
