/*
 * Holds one track's sample index for seeking. The constructor checks the track type, derives two
 * chunk ids from the index and allocates 512-entry arrays. getSeekPoints maps a time to the floor
 * entry and the entry after it.
 */
package unnamed;

public final class TrackChunkIndex {
    public int chunkIndex;
    public final long durationUs;
    public final TrackFormat format;
    public final int length;
    public int sampleIndex;
    public int sizeIndex;
    public long[] timesUs;
    public final int typeB;
    public final int typeC;
    public int[] sizes;
    public int writeIndex;
    public int readIndex;

    public TrackChunkIndex(int index, int trackType, long durationUs, int timescale, TrackFormat format) {
        int dataIdOffset;
        androidx.media3.common.util.Assertions.checkArgument(trackType == 1 || trackType == 2);
        this.durationUs = durationUs;
        this.length = timescale;
        this.format = format;
        if (trackType == 2) {
            dataIdOffset = 1667497984;
        } else {
            dataIdOffset = 1651965952;
        }

        // Two ASCII digits of the index: units digit in the high byte, tens digit in the low byte.
        int tensDigit = index / 10;
        // For index 7, tensDigit is 0 and digitChars is ('7' << 8) | '0', which is 14128.
        int digitChars = (index % 10 + '0') << 8 | (tensDigit + '0');
        this.typeB = dataIdOffset | digitChars;
        // Only track type 2 gets a second id; the other accepted type stores -1.
        if (trackType == 2) {
            this.typeC = digitChars | 1650720768;
        } else {
            this.typeC = -1;
        }

        this.timesUs = new long[512];
        this.sizes = new int[512];
    }

    public final StatePair2 getSeekPoints(long timeUs) {
        long timescale = this.length;
        // Samples are spaced evenly. For durationUs 10,000,000 and length 100, each sample lasts
        // 100,000 µs, so timeUs 250,000 targets sample 2.
        long sampleDurationUs = this.durationUs / timescale;
        int targetSample = (int) (timeUs / sampleDurationUs);
        // With both flags true, binarySearchFloor gives the last entry not above the target, or 0
        // when every entry is above it.
        int sizeIndex = androidx.media3.common.util.Util.binarySearchFloor(this.sizes, targetSample, true, true);
        int[] sizes = this.sizes;
        int sample = sizes[sizeIndex];
        long[] timesUs = this.timesUs;
        if (sample == targetSample) {
            TimestampPosition seekPoint = new TimestampPosition(sampleDurationUs * sample, timesUs[sizeIndex]);
            return new StatePair2(seekPoint, seekPoint);
        }
        // Between entries, the pair is the floor entry and the next slot. With no next slot, both
        // points are the floor entry.
        TimestampPosition firstSeekPoint = new TimestampPosition(sample * sampleDurationUs, timesUs[sizeIndex]);
        int nextIndex = sizeIndex + 1;
        if (nextIndex < timesUs.length) {
            return new StatePair2(firstSeekPoint, new TimestampPosition(sampleDurationUs * sizes[nextIndex], timesUs[nextIndex]));
        }
        return new StatePair2(firstSeekPoint, firstSeekPoint);
    }
}
