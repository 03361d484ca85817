package unnamed;

/**
 * Named only by SampleTask kind 2 and PendingTask's default type (an analytics event time, library
 * code merged in), which nothing builds: the timeline and the media period the event belongs to.
 */
public final class CountContextB {
    public MediaSourceWrapper source;
    public MediaPeriodId mediaPeriodId;
}
