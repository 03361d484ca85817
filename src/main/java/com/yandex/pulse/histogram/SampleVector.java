/*
 * Counts samples per bucket of the given ranges. accumulate finds the bucket by binary search and,
 * while no counters exist, first offers the sample to the packed single-sample slot of the shared
 * metadata; when that refuses, it mounts one atomic counter per bucket under the object's lock.
 * Reads check the slot first, then the counters. addFromIterator merges another set bucket by
 * bucket, subtracting when bias is nonzero.
 */
package com.yandex.pulse.histogram;

import java.util.concurrent.atomic.AtomicIntegerArray;

/**
 * Samples of a bucketed histogram. While every sample falls in one bucket they are kept in the
 * single-sample slot; the first sample of another bucket mounts one counter per bucket and moves
 * the single sample there.
 */
class SampleVector extends HistogramSamples {
    private final BucketRanges ranges;
    /**
     * Volatile and assigned only after the single sample was moved in, so a thread that sees the
     * array also sees that sample.
     */
    private volatile AtomicIntegerArray counts;

    SampleVector(long id, BucketRanges ranges) {
        super(id, new Metadata());
        this.ranges = ranges;
    }

    SampleVector(BucketRanges ranges) {
        this(0, ranges);
    }

    @Override
    public SampleCountIterator iterator() {
        final int single = AtomicSingleSample.getValue(getSingleSampleRef());
        final int singleCount = SingleSample.getCount(single);
        // Samples still in the slot are reported as one bucket with its index; otherwise the
        // counters, or an empty array when none are mounted.
        if (singleCount != 0) {
            final int bucket = SingleSample.getBucket(single);
            return new SingleSampleIterator(ranges.range(bucket), ranges.range(bucket + 1), singleCount, bucket);
        }
        final AtomicIntegerArray c = counts;
        if (c != null) {
            return new SampleVectorIterator(c, ranges);
        }
        return new SampleVectorIterator(new AtomicIntegerArray(0), ranges);
    }

    @Override
    int getTotalCount() {
        final int single = AtomicSingleSample.getValue(getSingleSampleRef());
        final int singleCount = SingleSample.getCount(single);
        if (singleCount != 0) {
            return singleCount;
        }
        final AtomicIntegerArray c = counts;
        if (c == null) {
            return 0;
        }
        int total = 0;
        for (int i = 0; i < c.length(); i++) {
            total += c.get(i);
        }
        return total;
    }

    @Override
    void accumulate(int value, int count) {
        final int bucket = getBucketIndex(value);
        // Only while no counters exist is the slot tried; afterwards every sample goes straight to
        // the counters.
        if (counts == null) {
            if (addChecked(value, count, bucket)) {
                return;
            }
            mountCountsStorageAndMoveSingleSample();
        }
        counts.addAndGet(bucket, count);
        // Multiplying by 1L first keeps the product in long, so 2,000,000,000 × 2 gives
        // 4,000,000,000 instead of wrapping.
        addToTotals(value * 1L * count, count);
    }

    @Override
    boolean addFromIterator(SampleCountIterator it, int bias) {
        // An empty source adds nothing and counts as a successful merge.
        if (it.isAtEnd()) {
            return true;
        }
        int min = it.getMin();
        long max = it.getMax();
        int count = it.getCount();
        int destIndex = getBucketIndex(min);
        if (destIndex >= ranges.bucketCount()) {
            return false;
        }

        // Totals are updated by add and subtract; only the bucket counts change here.
        if (counts == null) {
            // The first bucket may fit in the slot; if so, the next bucket is read and the
            // counters are mounted for it, since the slot holds one bucket only.
            if (AtomicSingleSample.addCount(getSingleSampleRef(), destIndex, bias != 0 ? -count : count)) {
                it.advance();
                if (it.isAtEnd()) {
                    return true;
                }
                min = it.getMin();
                max = it.getMax();
                count = it.getCount();
                // Uses the iterator's own index when it has one, skipping the search.
                destIndex = it.hasIndex() ? it.getIndex() : getBucketIndex(min);
                if (destIndex >= ranges.bucketCount()) {
                    return false;
                }
            }
            mountCountsStorageAndMoveSingleSample();
        }

        while (true) {
            // Both bounds must equal this vector's bucket exactly; a mismatch returns false, and
            // buckets merged before it stay merged.
            if (min != ranges.range(destIndex) || max != ranges.range(destIndex + 1)) {
                return false;
            }
            // A nonzero bias subtracts, so a count of 3 adds -3.
            counts.addAndGet(destIndex, bias != 0 ? -count : count);

            it.advance();
            if (it.isAtEnd()) {
                return true;
            }
            min = it.getMin();
            max = it.getMax();
            count = it.getCount();
            destIndex = it.hasIndex() ? it.getIndex() : getBucketIndex(min);
            if (destIndex >= ranges.bucketCount()) {
                return false;
            }
        }
    }

    /**
     * Binary search for the bucket whose range holds value.
     */
    private int getBucketIndex(int value) {
        final int bucketCount = ranges.bucketCount();
        assert bucketCount >= 1;
        assert value >= ranges.range(0);
        assert value < ranges.range(bucketCount);

        // Keeps range(under) <= value < range(over) and halves until the two are adjacent. Ranges
        // 0, 1, 5, 10, MAX with value 7: mid 2 (5 <= 7) sets under 2, mid 3 (10 > 7) sets over 3,
        // mid 2 equals under, so bucket 2, [5, 10).
        int under = 0;
        int over = bucketCount;
        int mid;
        do {
            assert over >= under;
            mid = under + (over - under) / 2;
            if (mid == under) {
                break;
            }
            if (ranges.range(mid) <= value) {
                under = mid;
            } else {
                over = mid;
            }
        } while (true);

        assert ranges.range(mid) <= value && ranges.range(mid + 1) > value;
        return mid;
    }

    private synchronized void mountCountsStorageAndMoveSingleSample() {
        // Re-checked under the lock, so two threads racing here mount one array and move the
        // single sample once.
        if (counts == null) {
            final AtomicIntegerArray storage = new AtomicIntegerArray(ranges.bucketCount());
            // The slot is left disabled, so every later sample goes to the mounted counters.
            final int single = AtomicSingleSample.getAndReset(getSingleSampleRef(), true);
            final int singleCount = SingleSample.getCount(single);
            if (singleCount != 0) {
                storage.addAndGet(SingleSample.getBucket(single), singleCount);
            }
            counts = storage;
        }
    }
}
