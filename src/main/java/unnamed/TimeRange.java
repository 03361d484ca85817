/*
 * Holds a start time and an end time; nothing checks that start comes before end.
 */
package unnamed;

public final class TimeRange {
    public final long startTime;
    public final long endTime;

    public TimeRange(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
