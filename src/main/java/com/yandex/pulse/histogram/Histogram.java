package com.yandex.pulse.histogram;

/**
 * Histogram with exponentially growing buckets between min and max, plus an underflow bucket below
 * min and an overflow bucket from max up.
 */
class Histogram extends HistogramBase {

    static final int SAMPLE_MAX = Integer.MAX_VALUE;
    private static final int BUCKET_COUNT_MAX = 16384;

    /**
     * Finds the histogram registered under name, or builds and registers one. A histogram already
     * registered under the name with another type or other arguments is an error.
     */
    static class Factory {
        final String name;
        final Class<? extends HistogramBase> histogramClass;
        final int min;
        final int max;
        final int bucketCount;

        Factory(String name, int min, int max, int bucket_count) {
            this(name, Histogram.class, min, max, bucket_count);
        }

        Factory(String name, Class<? extends HistogramBase> histogramClass, int min, int max, int bucket_count) {
            this.name = name;
            this.histogramClass = histogramClass;
            this.min = min;
            this.max = max;
            this.bucketCount = bucket_count;
        }

        BucketRanges buildRanges() {
            BucketRanges ranges = new BucketRanges(bucketCount + 1);
            initializeBucketRanges(min, max, ranges);
            return ranges;
        }

        HistogramBase buildHistogram(BucketRanges ranges) {
            return new Histogram(name, ranges);
        }

        HistogramBase build() {
            HistogramBase histogram = StatisticsRecorder.findHistogram(name);
            if (histogram == null) {
                final BucketRanges ranges = StatisticsRecorder.registerRanges(buildRanges());
                histogram = StatisticsRecorder.registerHistogram(buildHistogram(ranges));
            }
            if (histogram.getClass() != histogramClass
                    || !histogram.addChecked(min, max, bucketCount)) {
                throw new IllegalStateException("Histogram " + name
                        + " is already registered with another type or other arguments");
            }
            return histogram;
        }
    }

    private final BucketRanges ranges;
    private final SampleVector samples;
    private final SampleVector loggedSamples;

    Histogram(String name, BucketRanges ranges) {
        super(name);
        this.ranges = ranges;
        this.samples = new SampleVector(MetricsHashes.hashMetricName(name), ranges);
        this.loggedSamples = new SampleVector(samples.getId(), ranges);
    }

    static HistogramBase getOrCreate(String name, int min, int max, int bucket_count) {
        final InspectionResult r = inspectConstructionArguments(name, min, max, bucket_count);

        // Checked only with assertions enabled. Otherwise the corrected values are used.
        assert r.valid;

        return new Factory(name, r.min, r.max, r.bucketCount).build();
    }

    /**
     * Corrects arguments that can't make a histogram: min at least 1, max below SAMPLE_MAX, at
     * least 3 and at most max - min + 2 buckets.
     */
    static InspectionResult inspectConstructionArguments(String name, int min, int max, int bucket_count) {
        boolean valid = true;
        if (min > max) {
            valid = false;
            final int swap = min;
            min = max;
            max = swap;
        }
        if (min < 1) {
            min = 1;
        }
        if (max >= SAMPLE_MAX) {
            max = SAMPLE_MAX - 1;
        }
        if (bucket_count > BUCKET_COUNT_MAX) {
            bucket_count = BUCKET_COUNT_MAX;
        }
        if (bucket_count < 3) {
            valid = false;
            bucket_count = 3;
        }
        if (max - min < 2) {
            valid = false;
            max = min + 2;
        }
        if (bucket_count > max - min + 2) {
            valid = false;
            bucket_count = max - min + 2;
        }
        return new InspectionResult(valid, min, max, bucket_count);
    }

    /**
     * Each bucket's start is chosen so that the remaining buckets share the rest of the range in
     * equal ratios; a bucket is always at least one wide.
     */
    static void initializeBucketRanges(int min, int max, BucketRanges ranges) {
        final double log_max = Math.log(max);
        final int bucket_count = ranges.bucketCount();
        ranges.setRange(1, min);
        int bucket_index = 1;
        int current = min;
        while (bucket_count > ++bucket_index) {
            final double log_current = Math.log(current);
            final double log_ratio = (log_max - log_current) / (bucket_count - bucket_index);
            final int next = (int) Math.round(Math.exp(log_current + log_ratio));
            if (next > current) {
                current = next;
            } else {
                ++current;
            }
            ranges.setRange(bucket_index, current);
        }
        ranges.setRange(ranges.bucketCount(), SAMPLE_MAX);
        ranges.complete();
    }

    @Override
    public void add(int value) {
        addCount(value, 1);
    }

    @Override
    public void addCount(int value, int count) {
        assert count > 0;
        if (count <= 0) {
            return;
        }
        if (value > SAMPLE_MAX - 1) {
            value = SAMPLE_MAX - 1;
        }
        if (value < 0) {
            value = 0;
        }
        samples.accumulate(value, count);
    }

    @Override
    long getHash() {
        return samples.getId();
    }

    @Override
    HistogramSamples snapshot() {
        final SampleVector snapshot = new SampleVector(getHash(), ranges);
        snapshot.add(samples);
        samples.subtract(snapshot);

        loggedSamples.add(snapshot);
        return snapshot;
    }

    /**
     * Whether this histogram was made with these arguments.
     */
    @Override
    boolean addChecked(int min, int max, int count) {
        return ranges.bucketCount() == count
                && ranges.range(1) == min
                && ranges.range(ranges.bucketCount() - 1) == max;
    }

    /**
     * Flags: 1 when the ranges no longer match their checksum, 2 when they are out of order, 4 or 8
     * when the total count is above or below the sum of the buckets by more than a few racing adds
     * explain.
     */
    @Override
    int validate(HistogramSamples samples) {
        int inconsistencies = 0;
        int previous_range = -1;
        for (int index = 0; index < ranges.bucketCount(); ++index) {
            final int new_range = ranges.range(index);
            if (previous_range >= new_range) {
                inconsistencies |= 2;
            }
            previous_range = new_range;
        }
        if (!ranges.isValid()) {
            inconsistencies |= 1;
        }
        final long delta = (long) samples.getCount() - samples.getTotalCount();
        if (Math.abs(delta) > 5) {
            inconsistencies |= delta > 0 ? 4 : 8;
        }
        return inconsistencies;
    }
}
