package unnamed;

/**
 * Identifies a media period, optionally one that belongs to an ad.
 */
public final class MediaPeriodId2 extends PeriodId {

    public MediaPeriodId2(int windowIndex, long windowStartTimeUs, Object periodUid) {
        super(windowIndex, windowStartTimeUs, periodUid);
    }

    public MediaPeriodId2(long windowSequenceNumber, Object periodUid) {
        super(windowSequenceNumber, periodUid);
    }

    public MediaPeriodId2(Object periodUid) {
        super(periodUid);
    }

    /**
     * Creates a media period identifier for the specified ad.
     *
     * @param periodUid The uid of the timeline period that this media period corresponds to.
     * @param adGroupIndex The index of the ad group.
     * @param adIndexInAdGroup The index of the ad in the ad group.
     */
    public MediaPeriodId2(
            Object periodUid,
            int adGroupIndex,
            int adIndexInAdGroup,
            long windowSequenceNumber,
            int nextAdGroupIndex) {
        // The ad group, the ad index and the next ad group index describe the ad this period
        // plays.
        super(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, nextAdGroupIndex);
    }

    /** Copy constructor. */
    public MediaPeriodId2(PeriodId mediaPeriodId) {
        super(mediaPeriodId.value, mediaPeriodId.adGroupIndex, mediaPeriodId.adIndexInAdGroup, mediaPeriodId.timeUs, mediaPeriodId.trackIndex);
    }

    /**
     * Returns a copy of this period id with a new period uid.
     */
    public final MediaPeriodId2 withPeriodUid(Object periodUid) {
        // The ad indices and window sequence number carry over unchanged. A new object is returned
        // even when the uid is equal.
        return new MediaPeriodId2(
                this.value.equals(periodUid)
                        ? this
                        : new PeriodId(periodUid, adGroupIndex, adIndexInAdGroup, timeUs,
                                trackIndex));
    }
}
