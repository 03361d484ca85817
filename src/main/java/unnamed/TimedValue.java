package unnamed;

/**
 * A sampled value and the time it was taken at; lists of these are kept sorted by time.
 */
public final class TimedValue {

    public final long time;
    public final double value;

    public TimedValue(long time, double value) {
        this.time = time;
        this.value = value;
    }
}
