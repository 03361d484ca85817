/*
 * Walks a dense array of per-bucket counts and stops only at buckets whose count is nonzero,
 * taking each bucket's bounds from the shared BucketRanges. The constructor and every advance call
 * skipEmptyBuckets, so the index is always either on a nonzero bucket or past the end. The getters
 * assert that the iterator is not at the end.
 */
package com.yandex.pulse.histogram;

import java.util.concurrent.atomic.AtomicIntegerArray;

class SampleVectorIterator implements SampleCountIterator {

    private final AtomicIntegerArray counts;
    private final BucketRanges ranges;
    private int index;

    SampleVectorIterator(AtomicIntegerArray counts, BucketRanges ranges) {
        // Bounds are looked up by bucket index, so ranges must cover every count slot.
        assert ranges.size() >= counts.length();
        this.counts = counts;
        this.ranges = ranges;
        skipEmptyBuckets();
    }

    @Override
    public boolean isAtEnd() {
        return index >= counts.length();
    }

    @Override
    public void advance() {
        assert !isAtEnd();
        index++;
        skipEmptyBuckets();
    }

    @Override
    public int getMin() {
        assert !isAtEnd();
        return ranges.range(index);
    }

    @Override
    public long getMax() {
        assert !isAtEnd();
        // The upper bound is the next bucket's lower boundary: with ranges 0, 1, 5, bucket 1 spans
        // 1 to 5.
        return ranges.range(index + 1);
    }

    @Override
    public int getCount() {
        assert !isAtEnd();
        return counts.get(index);
    }

    @Override
    public boolean hasIndex() {
        assert !isAtEnd();
        return true;
    }

    @Override
    public int getIndex() {
        assert hasIndex();
        return index;
    }

    /**
     * Moves forward to the first nonzero count at or after index, or stops at counts.length() if
     * none remain.
     */
    private void skipEmptyBuckets() {
        if (isAtEnd()) return;
        while (index < counts.length()) {
            if (counts.get(index) != 0) return;
            index++;
        }
    }
}
