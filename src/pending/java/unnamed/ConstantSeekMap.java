/*
 * Seeks by assuming bytes are spread evenly over samples between the first frame and the end
 * position. A time therefore maps to a byte offset by linear interpolation, and the duration
 * follows from the sample count and the sample rate.
 */
package unnamed;

public final class ConstantSeekMap implements SeekIndex {
    public final SeekerState extractor;

    public ConstantSeekMap(SeekerState extractor) {
        this.extractor = extractor;
    }

    @Override
    public final StatePair2 getSeekPoints(long timeUs) {
        SeekerState extractor = this.extractor;

        long positionUs = (timeUs * ((StreamMetadata) extractor.metadata).sampleRate) / 1_000_000L;
        long startPosition = extractor.firstFramePosition;
        // Example: at a sample rate of 44100, a time of 1000000 us gives 44100 samples. With the
        // first frame at 1000, the end at 1001000 and 441000 samples, this is 1000 + 1000000 *
        // 44100 / 441000 - 30000 = 71000.
        long approxBytes = startPosition + (((extractor.endPosition - startPosition) * positionUs) / extractor.totalSamples) - 30000L;
        int i = IoUtil.sdkInt;
        // Clamps the result between the first frame and the end minus one, so early times land on
        // the first frame.
        long bytePos = Math.max(startPosition, Math.min(approxBytes, extractor.endPosition - 1));

        TimestampPosition point = new TimestampPosition(timeUs, bytePos);
        // Both points hold the same estimate, so no bracketing pair is offered.
        return new StatePair2(point, point);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        SeekerState extractor = this.extractor;
        // For example, 441000 samples at 44100 give 10000000 us, and a zero sample rate throws
        // ArithmeticException.
        return (extractor.totalSamples * 1_000_000L) / ((StreamMetadata) extractor.metadata).sampleRate;
    }
}
