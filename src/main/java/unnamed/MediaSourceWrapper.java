package unnamed;

/**
 * The windows and periods of the media a player plays, as the analytics copy reads them
 * (SampleTask kind 2, SinglePeriodTimeline2, ClippingTimeline): period lookups by index and uid.
 */
public abstract class MediaSourceWrapper {
    public abstract int getIndexOfPeriod(Object uid);

    public abstract TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds);

    /** The period with the given uid, filled into period (ids set). */
    public TimelinePeriod periodFor(Object periodUid, TimelinePeriod period) {
        return getPeriod(getIndexOfPeriod(periodUid), period, true);
    }
}
