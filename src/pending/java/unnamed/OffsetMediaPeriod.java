/*
 * Wraps a media period so that its timeline appears shifted later by offsetUs. Positions passed in
 * are reduced by the offset, and positions returned are increased by it, with sentinel values
 * passed through unchanged. The wrapper registers itself as the child's callback during prepare
 * and re-reports child callbacks with itself as the source. Sample streams are unwrapped before
 * track selection and rewrapped in OffsetSampleStream afterwards.
 */
package unnamed;

public final class OffsetMediaPeriod implements MediaPeriod, MediaPeriodCallback {
    public final MediaPeriod mediaPeriod;
    /**
     * Outer time equals child time plus offsetUs. With an offset of 1,000,000, preparing at
     * 1,500,000 starts the child at 500,000.
     */
    public final long offsetUs;
    public MediaPeriodCallback callback;

    public OffsetMediaPeriod(MediaPeriod mediaPeriod, long offsetUs) {
        this.mediaPeriod = mediaPeriod;
        this.offsetUs = offsetUs;
    }

    @Override
    public final void onPrepared(MediaPeriod mediaPeriod) {
        // getClass() throws NullPointerException when prepare has not yet stored a callback.
        this.callback.getClass();
        this.callback.onPrepared(this);
    }

    @Override
    public final void onContinueLoadingRequested(SequenceableLoader loader) {
        MediaPeriod mediaPeriod = (MediaPeriod) loader;
        this.callback.getClass();
        this.callback.onContinueLoadingRequested(this);
    }

    @Override
    public final void prepare(MediaPeriodCallback callback, long positionUs) {
        this.callback = callback;
        // Passing this rather than the outer callback routes the child's events through the
        // wrapper first.
        this.mediaPeriod.prepare(this, positionUs - this.offsetUs);
    }

    @Override
    public final long g() {
        long positionUs = this.mediaPeriod.g();
        // Long.MIN_VALUE is returned as is, because adding the offset would turn the marker into
        // an ordinary position.
        if (positionUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return this.offsetUs + positionUs;
    }

    @Override
    public final boolean continueLoading(long positionUs) {
        return this.mediaPeriod.continueLoading(positionUs - this.offsetUs);
    }

    @Override
    public final void maybeThrowPrepareError() {
        this.mediaPeriod.maybeThrowPrepareError();
    }

    @Override
    public final long seekToUs(long positionUs) {
        long offset = this.offsetUs;
        // With a 2,000,000 offset, seeking to 5,000,000 asks the child for 3,000,000; if the child
        // lands on 2,800,000, the result is 4,800,000.
        return this.mediaPeriod.seekToUs(positionUs - offset) + offset;
    }

    @Override
    public final void l(long positionUs) {
        this.mediaPeriod.l(positionUs - this.offsetUs);
    }

    @Override
    public final boolean isLoading() {
        return this.mediaPeriod.isLoading();
    }

    @Override
    public final long readDiscontinuity() {
        long discontinuityUs = this.mediaPeriod.readDiscontinuity();
        // This sentinel value is returned unchanged rather than shifted.
        if (discontinuityUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        return this.offsetUs + discontinuityUs;
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        return this.mediaPeriod.getTrackGroups();
    }

    @Override
    public final long p() {
        long positionUs = this.mediaPeriod.p();
        if (positionUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return this.offsetUs + positionUs;
    }

    @Override
    public final void q(long positionUs) {
        this.mediaPeriod.q(positionUs - this.offsetUs);
    }

    @Override
    public final long selectTracks(TrackPlayer[] selections, boolean[] retainFlags, SampleStream[] streams, boolean[] resetFlags, long positionUs) {
        // Each non-null incoming stream must be an OffsetSampleStream, or the cast throws; the
        // child sees only its own unwrapped streams.
        SampleStream[] childStreams = new SampleStream[streams.length];
        for (int i = 0; i < streams.length; i++) {
            OffsetSampleStream offsetStream = (OffsetSampleStream) streams[i];
            childStreams[i] = offsetStream != null ? offsetStream.sampleStream : null;
        }
        MediaPeriod mediaPeriod = this.mediaPeriod;
        long offset = this.offsetUs;
        // The child may keep, replace or clear entries of childStreams in place.
        long selectedPositionUs = mediaPeriod.selectTracks(selections, retainFlags, childStreams, resetFlags, positionUs - offset);
        for (int i2 = 0; i2 < streams.length; i2++) {
            SampleStream sampleStream = childStreams[i2];
            if (sampleStream == null) {
                streams[i2] = null;
            } else {
                SampleStream sampleStream2 = streams[i2];
                // An existing wrapper is kept when it still wraps the same child stream, so an
                // unchanged stream keeps its identity; otherwise a new wrapper is created.
                if (sampleStream2 == null || ((OffsetSampleStream) sampleStream2).sampleStream != sampleStream) {
                    streams[i2] = new OffsetSampleStream(sampleStream, offset);
                }
            }
        }
        return selectedPositionUs + offset;
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, Tolerance tolerance) {
        long offset = this.offsetUs;
        // The tolerance is passed through unchanged, and only the position is shifted both ways.
        return this.mediaPeriod.getAdjustedSeekPositionUs(positionUs - offset, tolerance) + offset;
    }
}
