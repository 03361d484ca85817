/*
 * Immutable snapshot of one playback moment: a time, the current timeline, window index and
 * period, positions and a duration, plus the previous timeline, window index and period. Instances
 * compare field by field and hash over the same ten fields, so equal snapshots behave as one in
 * maps and sets.
 */
package unnamed;

import java.util.Objects;

public final class MediaPlaybackSnapshot {

    /**
     * Holds the constructor's elapsedRealtimeMs argument exactly as passed; no unit conversion is
     * made.
     */
    public final long timeUs;
    public final PlaybackTimeline timeline;
    public final int windowIndex;
    public final PeriodId mediaPeriod;
    public final long contentPositionUs;

    public final PlaybackTimeline previousTimeline;
    public final int previousWindowIndex;
    public final PeriodId previousMediaPeriod;
    public final long bufferedPositionUs;
    /**
     * Holds the constructor's totalBufferedDurationUs argument as passed.
     */
    public final long durationUs;

    public MediaPlaybackSnapshot(
            long elapsedRealtimeMs,
            PlaybackTimeline timeline,
            int windowIndex,
            PeriodId mediaPeriod,
            long contentPositionUs,
            PlaybackTimeline previousTimeline,
            int previousWindowIndex,
            PeriodId previousMediaPeriod,
            long bufferedPositionUs,
            long totalBufferedDurationUs) {
        this.timeUs = elapsedRealtimeMs;
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.mediaPeriod = mediaPeriod;
        this.contentPositionUs = contentPositionUs;
        this.previousTimeline = previousTimeline;
        this.previousWindowIndex = previousWindowIndex;
        this.previousMediaPeriod = previousMediaPeriod;
        this.bufferedPositionUs = bufferedPositionUs;
        this.durationUs = totalBufferedDurationUs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass equality is used instead of instanceof; because the class is final, the two
        // checks agree.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MediaPlaybackSnapshot that = (MediaPlaybackSnapshot) o;
        // Primitive fields are compared first. timeline is then dereferenced directly, so it must
        // be non-null, while mediaPeriod and the previous timeline and period may be null.
        return timeUs == that.timeUs
                && windowIndex == that.windowIndex
                && contentPositionUs == that.contentPositionUs
                && previousWindowIndex == that.previousWindowIndex
                && bufferedPositionUs == that.bufferedPositionUs
                && durationUs == that.durationUs
                && timeline.equals(that.timeline)
                && Objects.equals(mediaPeriod, that.mediaPeriod)
                && Objects.equals(previousTimeline, that.previousTimeline)
                && Objects.equals(previousMediaPeriod, that.previousMediaPeriod);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields equals compares, so equal snapshots always get equal hash
        // codes.
        return Objects.hash(
                timeUs,
                timeline,
                windowIndex,
                mediaPeriod,
                contentPositionUs,
                previousTimeline,
                previousWindowIndex,
                previousMediaPeriod,
                bufferedPositionUs,
                durationUs);
    }
}
