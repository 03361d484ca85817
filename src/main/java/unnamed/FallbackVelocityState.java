package unnamed;

/**
 * The scroll samples VelocityTrackerCompat keeps for one VelocityTracker where the platform does
 * not track AXIS_SCROLL: a ring of the last 20 deltas with their event times, and the velocity last
 * computed from them.
 */
public final class FallbackVelocityState {
    public final float[] axisValues = new float[20];
    public final long[] eventTimes = new long[20];
    public float velocity;
    public int sampleCount;
    public int lastIndex;
}
