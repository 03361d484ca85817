/*
 * Stands in for a media period that is created later. Until createPeriod runs, prepare only
 * records the callback, and a pending seek position can override the start position. Once the
 * inner period is created, it is prepared with this object as its listener, so its events come
 * back through onEvent and onContinueLoadingRequested and are forwarded with this wrapper as the
 * source. Most other calls delegate to the inner period and need it to exist; isLoading,
 * continueLoading and maybeThrowPrepareError handle its absence.
 */
package unnamed;

public final class DelegatingMediaPeriod implements MediaPeriod, ConsumerListener {
    /**
     * Set by prepare. While it is null, createPeriod does not prepare the inner period.
     */
    public ConsumerListener callback;
    public final CodedReader allocator;
    public final PeriodId periodId;
    /**
     * Must be assigned before createPeriod runs, since it creates the inner period.
     */
    public MediaSource mediaSource;
    /**
     * Null until createPeriod runs.
     */
    public MediaPeriod period;
    /**
     * Holds the sentinel value when no position override is pending. createPeriod and prepare read
     * it, and selectTracks clears it.
     */
    public long pendingSeekUs;
    public final long startPositionUs;

    public DelegatingMediaPeriod(PeriodId periodId, CodedReader allocator, long startPositionUs) {
        this.periodId = periodId;
        this.allocator = allocator;
        this.startPositionUs = startPositionUs;
        // The sentinel Long.MIN_VALUE + 1 means no override is pending.
        this.pendingSeekUs = -9223372036854775807L;
    }

    @Override
    public final void onEvent(MediaPeriod mediaPeriod) {
        ConsumerListener listener = this.callback;
        int version = AudioVersion.current;
        // Reports this wrapper rather than the inner period, so the callback always sees the same
        // object.
        listener.onEvent(this);
    }

    @Override
    public final void onContinueLoadingRequested(SequentialLoader source) {
        MediaPeriod loadedPeriod = (MediaPeriod) source;
        LoaderCallback listener = this.callback;
        int version = AudioVersion.current;
        listener.onContinueLoadingRequested(this);
    }

    public final void createPeriod(PeriodId id) {
        long pending = this.pendingSeekUs;
        // A pending seek wins over the start position. For example, with start 0 and pending
        // 5000000, the period is created at 5000000.
        long position = pending != -9223372036854775807L ? pending : this.startPositionUs;

        MediaSource source = this.mediaSource;
        // getClass serves as a null check, so a missing mediaSource fails here with
        // NullPointerException.
        source.getClass();
        MediaPeriod created = source.createPeriod(id, this.allocator, position);
        this.period = created;
        // If prepare already ran, the new period is prepared now; otherwise prepare will do it
        // later.
        if (this.callback != null) {
            created.prepare(this, position);
        }
    }

    @Override
    public final long getBufferedPositionUs() {
        SequentialLoader loader = this.period;
        int version = AudioVersion.current;
        return loader.getBufferedPositionUs();
    }

    @Override
    public final void maybeThrowPrepareError() {
        MediaPeriod period = this.period;
        // Before the period exists, errors from refreshing the source are raised instead; with
        // neither set, nothing is thrown.
        if (period != null) {
            period.maybeThrowPrepareError();
        } else {
            MediaSource source = this.mediaSource;
            if (source != null) {
                source.maybeThrowSourceInfoRefreshError();
            }
        }

    }

    @Override
    public final long seekToUs(long positionUs) {
        MediaPeriod period = this.period;
        int version = AudioVersion.current;
        return period.seekToUs(positionUs);
    }

    @Override
    public final void discardBuffer(long positionUs) {
        MediaPeriod period = this.period;
        int version = AudioVersion.current;
        period.discardBuffer(positionUs);
    }

    @Override
    public final boolean isLoading() {
        SequentialLoader period = this.period;
        // Reports false before the inner period exists.
        return period != null && period.isLoading();
    }

    @Override
    public final long getNextLoadPositionUs() {
        MediaPeriod period = this.period;
        int version = AudioVersion.current;
        return period.getNextLoadPositionUs();
    }

    @Override
    public final TileLayer getTrackGroups() {
        MediaPeriod period = this.period;
        int version = AudioVersion.current;
        return period.getTrackGroups();
    }

    @Override
    public final long getLoadingPositionUs() {
        SequentialLoader loader = this.period;
        int version = AudioVersion.current;
        return loader.getLoadingPositionUs();
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        SequentialLoader loader = this.period;
        int version = AudioVersion.current;
        loader.reevaluateBuffer(positionUs);
    }

    @Override
    public final long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        long adjustedPositionUs;
        // The override replaces the position only when the caller passes the original start
        // position. For example, with start 0 and pending 3000, a call with 0 uses 3000, while a
        // call with 500 uses 500.
        if (this.pendingSeekUs != -9223372036854775807L && positionUs == this.startPositionUs) {
            adjustedPositionUs = this.pendingSeekUs;
        } else {
            adjustedPositionUs = positionUs;
        }

        // Cleared either way, so the override applies to at most one track selection.
        this.pendingSeekUs = -9223372036854775807L;
        MediaPeriod period = this.period;
        int version = AudioVersion.current;
        return period.selectTracks(selections, mayRetainStreamFlags, streams, streamResetFlags, adjustedPositionUs);
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters parameters) {
        MediaPeriod period = this.period;
        int version = AudioVersion.current;
        return period.getAdjustedSeekPositionUs(positionUs, parameters);
    }

    @Override
    public final void prepare(ConsumerListener callback, long positionUs) {
        // Stored first so that onEvent has a callback to forward to. The positionUs argument is
        // not used; the inner period starts at the pending or start position.
        this.callback = callback;
        MediaPeriod period = this.period;
        if (period != null) {
            period.prepare(this, this.pendingSeekUs != -9223372036854775807L ? this.pendingSeekUs : this.startPositionUs);
        }

    }

    @Override
    public final boolean continueLoading(LoadingInfo info) {
        SequentialLoader period = this.period;
        // Returns false when there is no inner period to load.
        return period != null && period.continueLoading(info);
    }
}
