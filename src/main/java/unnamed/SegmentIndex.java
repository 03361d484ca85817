/*
 * Maps between segment numbers and microsecond times within a period of a segmented stream, either
 * from an explicit list of timeline entries or from one uniform segment duration. Subclasses
 * supply the fixed segment count for a period, where -1 means no fixed count, and the address of
 * each segment. getSegmentNumAtTime is the core lookup; getFirstAvailableSegmentNum and
 * getSegmentCount call it with positions derived from the current wall-clock time, and
 * getSegmentTimeUs converts timeline units to microseconds using the timescale.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.List;

public abstract class SegmentIndex extends SegmentBase {

  public final long startNumber;
  public final long segmentDurationUs;
  public final List<TimelineElement> segments;
  public final long timeShiftUs;
  public final long timeShiftBufferDepthUs;
  public final long presentationTimeOffsetUs;

  public SegmentIndex(
      UriRange initialization,
      long timescale,
      long startOffset,
      long startNumber,
      long segmentDurationUs,
      List<TimelineElement> segments,
      long timeShiftUs,
      long timeShiftBufferDepthUs,
      long presentationTimeOffsetUs) {
    super(initialization, timescale, startOffset);
    this.startNumber = startNumber;
    this.segmentDurationUs = segmentDurationUs;
    this.segments = segments;
    this.timeShiftUs = timeShiftUs;
    this.timeShiftBufferDepthUs = timeShiftBufferDepthUs;
    this.presentationTimeOffsetUs = presentationTimeOffsetUs;
  }

  public abstract long getFixedSegmentCount(long durationUs);

  public abstract UriRange getSegmentUrl(MediaRepresentation representation, long segmentNum);

  /**
   * With an explicit list, a binary search returns the last segment whose start is at or before
   * the position. For example, with starts at 0, 2 s and 4 s and a position of 3 s, the search
   * ends with lo at index 2 and high at index 1, so the result is startNumber + 1. A position
   * before every start returns startNumber.
   */
  public final long getSegmentNumAtTime(long periodRelativePositionUs, long periodDurationUs) {
    long firstSegNum = this.startNumber;
    long fixedCount = getFixedSegmentCount(periodDurationUs);
    if (fixedCount == 0) return firstSegNum;
    if (this.segments != null) {
      long high = firstSegNum + fixedCount - 1;
      long lo = firstSegNum;
      while (lo <= high) {
        long mid = (high - lo) / 2 + lo;
        long startUs = getSegmentTimeUs(mid);
        if (startUs < periodRelativePositionUs) {
          lo = mid + 1;
        } else if (startUs > periodRelativePositionUs) {
          high = mid - 1;
        } else {
          return mid;
        }
      }
      return lo == firstSegNum ? lo : high;
    }
    // With a uniform duration, segmentDurationUs is converted to microseconds by multiplying by
    // 1,000,000 and dividing by timescale. For example, 90000 at timescale 90000 gives 1,000,000
    // µs, so a position of 2,500,000 µs maps to startNumber + 2.
    long segNum = periodRelativePositionUs / (this.segmentDurationUs * 1000000L / this.timescale) + firstSegNum;
    // A negative position yields a segment before the first, so the result is clamped up to
    // startNumber.
    if (segNum < firstSegNum) return firstSegNum;
    // With no fixed count (-1) the number is left unbounded; otherwise it is capped at the last
    // segment of the period.
    if (fixedCount != -1) {
      long maxSegNum = firstSegNum + fixedCount - 1;
      segNum = Math.min(segNum, maxSegNum);
    }
    return segNum;
  }

  public final long getFirstAvailableSegmentNum(long periodDurationUs, long nowUnixTimeUs) {
    long fixed = getFixedSegmentCount(periodDurationUs);
    // -9223372036854775807L marks an unset time shift buffer depth
    if (fixed == -1 && this.timeShiftBufferDepthUs != -9223372036854775807L) {
      // The earliest available time is now minus the presentation offset minus the buffer depth.
      // The segment at that time is raised to at least startNumber.
      long availSec = nowUnixTimeUs - this.presentationTimeOffsetUs - this.timeShiftBufferDepthUs;
      return Math.max(this.startNumber, getSegmentNumAtTime(availSec, periodDurationUs));
    }
    return this.startNumber;
  }

  public final long getSegmentCount(long periodDurationUs, long nowUnixTimeUs) {
    long fixed = getFixedSegmentCount(periodDurationUs);
    // With no fixed count, the count is the span from the first available segment to the segment
    // at now, shifted by the presentation offset and timeShiftUs.
    return fixed != -1 ? fixed
        : (int) (this.getSegmentNumAtTime(
                nowUnixTimeUs - this.presentationTimeOffsetUs + this.timeShiftUs, periodDurationUs)
            - this.getFirstAvailableSegmentNum(periodDurationUs, nowUnixTimeUs));
  }

  public final long getSegmentTimeUs(long segmentNum) {
    // Explicit entries give their start time relative to startOffset, and uniform segments give
    // index times duration, both in timescale units. The result is floored to microseconds:
    // segment 3 at duration 48000 and timescale 48000 gives 144000 units, which is 3,000,000 µs.
    long segPeriodUs =
        this.segments != null
            ? this.segments.get((int) (segmentNum - this.startNumber)).startTime - this.startOffset
            : ((segmentNum - this.startNumber) * this.segmentDurationUs);
    int sdkInt = MediaUtil.sdkInt;
    return MediaUtil.scaleLargeValue(segPeriodUs, 1000000L, this.timescale, RoundingMode.FLOOR);
  }

  /**
   * Only the last segment of a fixed-count uniform index gets the remainder of the period. For
   * example, with 5 segments of 2 s and a 9 s period, segment 4 starts at 8 s, so it lasts 1 s.
   */
  public final long getSegmentDurationUs(long segmentNum, long durationUs) {
    long firstSegNum = this.startNumber;
    List<TimelineElement> segments = this.segments;
    if (segments != null) {
      return segments
              .get((int) (segmentNum - firstSegNum)).duration
          * 1000000L
          / this.timescale;
    } else {
      long count = getFixedSegmentCount(durationUs);
      return (count != -1 && segmentNum == (firstSegNum + count) - 1)
          ? (durationUs - getSegmentTimeUs(segmentNum))
          : (this.segmentDurationUs * 1000000L / this.timescale);
    }
  }

  public boolean isExplicit() {
    return this.segments != null;
  }
}
