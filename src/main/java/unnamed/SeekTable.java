/*
 * Seek table over parallel arrays of times in microseconds and positions, answering each seek time
 * with the table entries around it. With no entries it is not seekable and every lookup answers
 * TimestampPosition.ZERO twice.
 */
package unnamed;

import unnamed.seekmap.Position;

public final class SeekTable implements Position {
    public final boolean hasSeekPoints;
    public final long[] timesUs;
    public final long[] positions;
    public final long durationUs;

    public SeekTable(long durationUs, long[] timesUs, long[] positions) {
        boolean z = true;
        ScopeContext.check(timesUs.length == positions.length);
        int length = positions.length;
        if (length <= 0) {
            z = false;
        }
        this.hasSeekPoints = z;
        // When the first position is above 0 a leading entry is added; new long arrays start
        // zeroed, so it is time 0 at position 0. Example: times {1000, 2000} with positions {500,
        // 900} become {0, 1000, 2000} and {0, 500, 900}. Otherwise the caller's arrays are kept
        // without copying.
        if (z && positions[0] > 0) {
            long[] jArr = new long[length + 1];
            this.timesUs = jArr;
            long[] jArr2 = new long[length + 1];
            this.positions = jArr2;
            System.arraycopy(timesUs, 0, jArr, 1, length);
            System.arraycopy(positions, 0, jArr2, 1, length);
        } else {
            this.timesUs = timesUs;
            this.positions = positions;
        }
        this.durationUs = durationUs;
    }

    @Override // unnamed.Position
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override // unnamed.Position
    public final StatePair2 getSeekPoints(long timeUs) {
        if (!this.hasSeekPoints) {
            TimestampPosition timestampPosition = TimestampPosition.ZERO;
            return new StatePair2(timestampPosition, timestampPosition);
        }
        long[] jArr = this.timesUs;
        int floorIndex = IoUtil.floorIndex(jArr, timeUs, true);
        long found = jArr[floorIndex];
        TimestampPosition timestampPosition2 = new TimestampPosition(found, this.positions[floorIndex]);
        // An exact match or the last entry gives the same point twice; otherwise the entry after
        // the found one is the second point.
        if (found != timeUs && floorIndex != jArr.length - 1) {
            int i = floorIndex + 1;
            return new StatePair2(timestampPosition2, new TimestampPosition(jArr[i], this.positions[i]));
        }
        return new StatePair2(timestampPosition2, timestampPosition2);
    }

    @Override // unnamed.Position
    public final boolean isSeekable() {
        return this.hasSeekPoints;
    }
}
