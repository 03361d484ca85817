/*
 * A seek map that converts between times and positions by linear interpolation between sorted
 * sample arrays. interpolate finds the floor entry in its key array and interpolates the matching
 * value array. getTimeUs searches timesUs with a position, while getSeekPoints clamps a time to
 * the duration, searches positions with it, and returns one point as both seek candidates.
 */
package unnamed;

public final class InterpolatingSeekMap implements SeekPointSource {
    public final long[] positions;
    public final long[] timesUs;
    public final long durationUs;

    public static android.util.Pair interpolate(long timeUs, long[] timesUs, long[] positions) {
        int index = AudioVersion.binarySearchFloor(timesUs, timeUs, true);
        long leftTimeUs = timesUs[index];
        long leftPositionUs = positions[index];
        int next = index + 1;
        if (next == timesUs.length) {
            // At the last entry there is nothing to interpolate towards, so that entry's key and
            // value are returned.
            return android.util.Pair.create(leftTimeUs, leftPositionUs);
        }
        long rightTimeUs = timesUs[next];
        long rightPositionUs = positions[next];
        // This is the fraction within the bracketing pair, or 0 when both keys are equal; for
        // example keys [0, 1000], values [0, 500] and query 400 give 0.4 and a value of 200.
        double timeUsInClosedRange = rightTimeUs == leftTimeUs ? 0.0d : ((double) timeUs - leftTimeUs) / (rightTimeUs - leftTimeUs);
        long sampleTimeUs = timeUs;
        return android.util.Pair.create(sampleTimeUs, (long) (((double) (rightPositionUs - leftPositionUs)) * timeUsInClosedRange) + leftPositionUs);
    }

    public InterpolatingSeekMap(long durationUs, long[] timesUs, long[] positions) {
        this.timesUs = timesUs;
        this.positions = positions;
        // When given -9223372036854775807, the duration comes from the last positions entry
        // through msToUs.
        this.durationUs = durationUs == -9223372036854775807L ? AudioVersion.msToUs(positions[positions.length - 1]) : durationUs;
    }

    @Override
    public final long getDuration() {
        return this.durationUs;
    }

    @Override
    public final long getDurationUs() {
        return -1L;
    }

    @Override
    public final int getMinSeekIndex() {
        return -2147483647;
    }

    @Override
    public final long getTimeUs(long position) {
        return AudioVersion.msToUs(((Long) interpolate(position, this.timesUs, this.positions).second).longValue());
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        android.util.Pair<Long, Long> interpolated = interpolate(AudioVersion.usToMs(AudioVersion.constrainValue(timeUs, 0L, this.durationUs)), this.positions, this.timesUs);
        SeekPointEntry point = new SeekPointEntry(AudioVersion.msToUs(((Long) interpolated.first).longValue()), ((Long) interpolated.second).longValue());
        return new SeekPointPair(point, point);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
