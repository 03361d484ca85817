/*
 * Turns histogram sample sets into HistogramEventProto messages, one proto per addHistogram call,
 * until attachEvents moves them all into an extension message and empties the list. Each proto
 * gets a prefixed name, that name's hash, the sum when it is nonzero, and one bucket per iterated
 * range. The bucket bounds are then thinned so they can be rebuilt from their neighbours.
 */
package com.yandex.pulse.metrics;

import com.yandex.pulse.histogram.HistogramSamples;
import com.yandex.pulse.histogram.MetricsHashes;
import com.yandex.pulse.histogram.SampleCountIterator;

import java.util.ArrayList;

class HistogramEncoder {

    private final ArrayList<HistogramEventProtos$HistogramEventProto> protos = new ArrayList<>();

    /**
     * Scratch list reused across calls and cleared both before and after each proto is built.
     */
    private final ArrayList<HistogramEventProtos$HistogramEventProto$Bucket> buckets = new ArrayList<>();

    private final String prefix;

    HistogramEncoder(String prefix) {
        this.prefix = prefix;
    }

    void addHistogram(String name, HistogramSamples samples) {
        buckets.clear();

        final HistogramEventProtos$HistogramEventProto proto = new HistogramEventProtos$HistogramEventProto();
        protos.add(proto);

        proto.name = prefix + name;
        proto.nameHash = MetricsHashes.hashMetricName(proto.name);

        // A zero sum stays null, so the field is not written.
        if (samples.getSum() != 0) {
            proto.sampleSum = samples.getSum();
        }

        final SampleCountIterator iter = samples.iterator();
        while (!iter.isAtEnd()) {
            final int min = iter.getMin();
            final long max = iter.getMax();
            final int count = iter.getCount();

            final HistogramEventProtos$HistogramEventProto$Bucket bucket = new HistogramEventProtos$HistogramEventProto$Bucket();
            buckets.add(bucket);

            bucket.min = (long) min;
            bucket.max = max;

            // A count of exactly 1 stays null, so only other counts are written.
            if (count != 1) {
                bucket.count = (long) count;
            }

            iter.advance();
        }

        proto.buckets = buckets.toArray(new HistogramEventProtos$HistogramEventProto$Bucket[buckets.size()]);
        buckets.clear();

        // elide min and max for denser output
        for (int i = 0; i < proto.buckets.length;) {
            final HistogramEventProtos$HistogramEventProto$Bucket bucket = proto.buckets[i++];
            if (i < proto.buckets.length && (bucket.max.longValue() == proto.buckets[i].min.longValue())) {
                // no "gap" between this bucket and next, so max can be
                // taken from the min of the next bucket
                bucket.max = null;
            }
            else if (bucket.max == (bucket.min + 1)) {
                bucket.min = null;
            }
        }
    }

    /**
     * Hands over all accumulated protos in the order they were added, then resets, so the next
     * call starts empty.
     */
    void attachEvents(ChromeUserMetricsExtensionProtos$ChromeUserMetricsExtension event) {
        event.histogramEvents = protos.toArray(new HistogramEventProtos$HistogramEventProto[protos.size()]);
        protos.clear();
    }
}
