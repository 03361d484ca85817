package unnamed;

/**
 * One entry of a segment timeline: the start time and the duration of a segment, in timescale
 * units.
 */
public final class TimelineElement {

    public final long startTime;
    public final long duration;

    public TimelineElement(long startTime, long duration) {
        this.startTime = startTime;
        this.duration = duration;
    }
}
