package unnamed;

/**
 * Maps stream timestamps onto the playback timeline. The first adjusted sample is placed at
 * firstSampleTimestampUs; later ones keep their distance to it. MPEG-TS timestamps (90 kHz, 33
 * bits) are unwrapped against the last one seen. -9223372036854775807L stands for an unset time.
 */
public final class TimestampAdjuster implements TimestampConverter {

    public static final long TIME_UNSET = -9223372036854775807L;
    public static final long MODE_NO_OFFSET = Long.MAX_VALUE;
    private static final long MAX_PTS_PLUS_ONE = 0x200000000L;

    public long firstSampleTimestampUs;
    public long timestampOffsetUs;
    public long lastUnadjustedTimestampUs;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        reset(firstSampleTimestampUs);
    }

    public synchronized void reset(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
        this.timestampOffsetUs = firstSampleTimestampUs == MODE_NO_OFFSET ? 0 : TIME_UNSET;
        this.lastUnadjustedTimestampUs = TIME_UNSET;
    }

    /**
     * Adjusts a 90 kHz MPEG-TS timestamp, choosing the wrap that lies nearest the last timestamp.
     */
    public synchronized long toAdjustedTime(long pts90Khz) {
        if (pts90Khz == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (this.lastUnadjustedTimestampUs != TIME_UNSET) {
            long lastPts = usToPts(this.lastUnadjustedTimestampUs);
            long wrapCount = (lastPts + (MAX_PTS_PLUS_ONE / 2)) / MAX_PTS_PLUS_ONE;
            long ptsWrapBelow = pts90Khz + (MAX_PTS_PLUS_ONE * (wrapCount - 1));
            long ptsWrapAbove = pts90Khz + (MAX_PTS_PLUS_ONE * wrapCount);
            pts90Khz = Math.abs(ptsWrapBelow - lastPts) < Math.abs(ptsWrapAbove - lastPts) ? ptsWrapBelow : ptsWrapAbove;
        }
        return applySampleTimestamp(ptsToUs(pts90Khz));
    }

    /** The converter's form of toAdjustedTime: a 90 kHz timestamp to adjusted microseconds. */
    @Override
    public long convert(long timestamp) {
        return toAdjustedTime(timestamp);
    }

    /**
     * Adjusts a timestamp in microseconds. The first call fixes the offset.
     */
    public synchronized long applySampleTimestamp(long timeUs) {
        if (timeUs == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (this.timestampOffsetUs == TIME_UNSET) {
            this.timestampOffsetUs = this.firstSampleTimestampUs - timeUs;
            notifyAll();
        }
        this.lastUnadjustedTimestampUs = timeUs;
        return timeUs + this.timestampOffsetUs;
    }

    /**
     * The first sample time given to reset, or TIME_UNSET when the adjuster adds no offset.
     */
    public synchronized long getFirstSampleTimestampUs() {
        return this.firstSampleTimestampUs == MODE_NO_OFFSET ? TIME_UNSET : this.firstSampleTimestampUs;
    }

    public static long ptsToUs(long pts) {
        return (pts * 1000000L) / 90000L;
    }

    public static long usToPts(long us) {
        return (us * 90000L) / 1000000L;
    }
}
