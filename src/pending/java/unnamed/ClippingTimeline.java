/*
 * Presents a single-window source timeline clipped to [startUs, endUs]. The constructor checks and
 * clamps the bounds once, and getPeriod and getWindow then rebase the source's values onto the
 * clipped span. -9223372036854775807 serves throughout as the unknown-time value, and a clip with
 * an unknown end keeps an unknown duration.
 */
package unnamed;

/**
 * A {@link WrappingTimeline} that clips a source timeline to a specified span.
 */
public final class ClippingTimeline extends WrappingTimeline {

  public final long startUs;
  public final long endUs;
  public final long durationUs;
  public final boolean isDynamic;

  public ClippingTimeline(MediaSourceWrapper timeline, long startPositionUs, long endPositionUs)
      throws ClippingException {
    super(timeline);
    // Only sources with exactly one window can be clipped; exception reason 0.
    if (timeline.getWindowCount() != 1) {
      throw new ClippingException(0);
    }

    TimelineWindow window = timeline.getWindow(0, new TimelineWindow());
    startPositionUs = Math.max(0L, startPositionUs);

    // A nonzero start needs a seekable window unless the window is a placeholder; reason 1.
    if (!window.isPlaceholder && startPositionUs != 0 && !window.isSeekable) {
      throw new ClippingException(1);
    }

    // Long.MIN_VALUE means "up to the end of the source".
    endPositionUs = endPositionUs == Long.MIN_VALUE ? window.durationUs : Math.max(0L, endPositionUs);
    // With a known source duration the end is capped to it and the start must not pass it (reason
    // 2); e.g. duration 10,000,000, start 2,000,000 and end Long.MIN_VALUE give end 10,000,000 and
    // durationUs 8,000,000.
    if (window.durationUs != -9223372036854775807L) {
      if (endPositionUs > window.durationUs) {
        endPositionUs = window.durationUs;
      }
      if (startPositionUs > endPositionUs) {
        throw new ClippingException(2);
      }
    }

    this.startUs = startPositionUs;
    this.endUs = endPositionUs;
    this.durationUs = endPositionUs == -9223372036854775807L ? -9223372036854775807L : (endPositionUs - startPositionUs);
    // Stays dynamic only if the source is dynamic and the clip has an unknown end or reaches the
    // source's end.
    this.isDynamic =
        window.isDynamic
            && (endPositionUs == -9223372036854775807L
                || (window.durationUs != -9223372036854775807L && endPositionUs == window.durationUs));
  }

  @Override
  public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
    timeline.getPeriod(
        /* index= */ 0,
        period,
        setIds);

    // Period times become relative to the clip start: with start 2,000,000 and source position 0,
    // the position is -2,000,000 and the duration 8,000,000 + 2,000,000.
    long positionInClippedTimelineUs = period.positionInWindowUs - startUs;
    long clippedDurationUs = durationUs != -9223372036854775807L ? durationUs - positionInClippedTimelineUs : -9223372036854775807L;
    period.set(
        period.id,
        period.uid,
        0,
        clippedDurationUs,
        /* positionInWindowUs= */ positionInClippedTimelineUs,
        AdSchedule.NONE,
        /* isPlaceholder= */ false);
    return period;
  }

  @Override
  public final TimelineWindow getWindow(
      int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
    timeline.getWindow(
        /* index= */ 0,
        window,
        /* defaultPositionProjectionUs= */ 0L);

    window.positionInFirstPeriodUs += startUs;
    window.durationUs = durationUs;
    window.isDynamic = isDynamic;
    // The default position is clamped into [startUs, endUs] and then made clip-relative; e.g.
    // 1,000,000 with start 2,000,000 becomes 0.
    if (window.defaultPositionUs != -9223372036854775807L) {
      window.defaultPositionUs = Math.max(window.defaultPositionUs, startUs);
      window.defaultPositionUs = endUs == -9223372036854775807L ? window.defaultPositionUs : Math.min(window.defaultPositionUs, endUs);
      window.defaultPositionUs -= startUs;
    }
    // Wall-clock times move by the start offset in milliseconds; unknown times stay unknown.
    long msClippingDiffUs = TimeUtil.usToMs(startUs);
    if (window.presentationStartTimeMs != -9223372036854775807L) {
      window.presentationStartTimeMs += msClippingDiffUs;
    }
    if (window.windowStartTimeMs != -9223372036854775807L) {
      window.windowStartTimeMs += msClippingDiffUs;
    }

    return window;
  }
}
