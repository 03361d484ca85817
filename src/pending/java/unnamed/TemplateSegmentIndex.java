/*
 * Segment index whose initialization and media URLs come from templates filled with the format id,
 * bitrate, segment number and start time. The segment count comes from an explicit timeline, then
 * from an end number, then from the period duration. Segment start times come from timeline
 * entries or from a fixed per-segment duration.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.List;

public final class TemplateSegmentIndex extends SegmentIndexBase
{
    public final Pair3 initializationTemplate;
    public final Pair3 mediaTemplate;
    public final long segmentCount;

    public TemplateSegmentIndex(final Segment segment, final long n, final long n2, final long n3, final long n4, final long n5, final List<TimelineEntry> list, final long n6, final Pair3 initializationTemplate, final Pair3 mediaTemplate, final long n7, final long n8) {
        super(segment, n, n2, n3, n5, list, n6, n7, n8);
        this.initializationTemplate = initializationTemplate;
        this.mediaTemplate = mediaTemplate;
        this.segmentCount = n4;
    }

    @Override
    public final Segment getInitialization(final Request2 request2) {
        final Pair3 initializationTemplate = this.initializationTemplate;
        if (initializationTemplate != null) {
            final FormatInfo format = request2.format;
            // The template gets segment number 0 and time 0; the segment starts at 0 with length
            // -1.
            return new Segment(0L, -1L, initializationTemplate.buildUrl(format.id, 0L, format.bitrate, 0L));
        }
        // Without an initialization template, the inherited initialization is cast and returned.
        return (Segment) this.initialization;
    }

    @Override
    public final long getSegmentCount(final long n) {
        final List timeline = this.timeline;
        if (timeline != null) {
            return timeline.size();
        }
        final long segmentCount = this.segmentCount;
        if (segmentCount != -1L) {
            // Example: end number 10 with start number 1 gives 10 - 1 + 1 = 10 segments.
            return segmentCount - this.startNumber + 1L;
        }
        // With an end number of -1 and n equal to this value, the count is -1.
        if (n != -9223372036854775807L) {
            final BigInteger multiply = BigInteger.valueOf(n).multiply(BigInteger.valueOf(this.timescale));
            final BigInteger multiply2 = BigInteger.valueOf(this.duration).multiply(BigInteger.valueOf(1000000L));
            final RoundingMode ceiling = RoundingMode.CEILING;
            final int zero = NumberConstants.ZERO;
            // Computes ceil(n * timescale / (duration * 1000000)) in BigInteger and BigDecimal, so
            // large products cannot overflow long. Example: n 10000000, timescale 1000 and
            // duration 4000 give 1e10 / 4e9 = 2.5, rounded up to 3.
            return new BigDecimal(multiply).divide(new BigDecimal(multiply2), 0, ceiling).toBigIntegerExact().longValue();
        }
        return -1L;
    }

    @Override
    public final Segment getSegmentUrl(final long n, final SegmentRequest segmentRequest) {
        final List timeline = this.timeline;
        long n2;
        final long startNumber = this.startNumber;
        if (timeline != null) {
            // The segment number minus startNumber indexes the timeline, so n must lie within the
            // timeline's range.
            n2 = ((TimelineEntry) timeline.get((int)(n - startNumber))).startTime;
        }
        else {
            // Example: start number 1, n 4 and duration 2000 give a start time of 3 * 2000 = 6000
            // in timescale units.
            n2 = (n - startNumber) * this.duration;
        }
        final Pair3 mediaTemplate = this.mediaTemplate;
        final FormatInfo format = segmentRequest.format;
        return new Segment(0L, -1L, mediaTemplate.buildUrl(format.id, n, format.bitrate, n2));
    }
}
