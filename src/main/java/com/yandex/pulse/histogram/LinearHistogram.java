/*
 * Histogram whose bucket boundaries are evenly spaced between min and max. create checks the
 * arguments and builds through a nested Factory, which supplies the linear ranges and the
 * LinearHistogram instance.
 */
package com.yandex.pulse.histogram;

class LinearHistogram extends Histogram {

    static class Factory extends Histogram.Factory {
        Factory(String name, int min, int max, int bucket_count) {
            super(name, LinearHistogram.class, min, max, bucket_count);
        }

        @Override
        BucketRanges buildRanges() {
            // One more boundary than buckets, so each bucket has a lower and an upper edge.
            BucketRanges ranges = new BucketRanges(bucketCount + 1);
            computeLinearRanges(min, max, ranges);
            return ranges;
        }

        @Override
        HistogramBase buildHistogram(BucketRanges ranges) {
            return new LinearHistogram(name, ranges);
        }
    }

    LinearHistogram(String name, BucketRanges ranges) {
        super(name, ranges);
    }

    static HistogramBase create(String name, int min, int max, int bucket_count) {
        final InspectionResult r = inspectConstructionArguments(name, min,
            max, bucket_count);

        // Enforced only with assertions enabled; the inspected min, max and count are used rather
        // than the raw arguments.
        assert r.valid;

        return new LinearHistogram.Factory(name, r.min, r.max, r.bucketCount).build();
    }

    static void computeLinearRanges(int min, int max, BucketRanges ranges) {
        final double min_d = min;
        final double max_d = max;
        final int bucket_count = ranges.bucketCount();

        for (int i = 1; i < bucket_count; ++i) {
            // Interpolates so i = 1 gives min and i = bucket_count - 1 gives max: for min 1, max
            // 10, bucket_count 12, i = 6 gives 55 / 10 = 5.5.
            double linear_range =
                (min_d * (bucket_count - 1 - i) + max_d * (i - 1)) / (bucket_count - 2);
            // Adding 0.5 before truncating rounds non-negative values to the nearest int, so 5.5
            // becomes 6.
            ranges.setRange(i, (int) (linear_range + 0.5));
        }

        // The top boundary is Integer.MAX_VALUE, so the last bucket catches every value above max.
        ranges.setRange(ranges.bucketCount(), Integer.MAX_VALUE);

        ranges.complete();
    }

}
