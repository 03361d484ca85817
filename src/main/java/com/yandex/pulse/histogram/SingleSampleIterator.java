/*
 * Iterates over at most one bucket, holding a fixed min, max and index together with a count, and
 * treats a zero count as the end. advance only zeroes the count, and a count of 0 at construction
 * gives an empty iterator.
 */
package com.yandex.pulse.histogram;

class SingleSampleIterator implements SampleCountIterator {
    private int count;
    private final int min;
    private final long max;
    private final int index;

    /**
     * Arguments come in min, max, count, index order; pass Integer.MIN_VALUE as index when the
     * sample has no bucket.
     */
    SingleSampleIterator(int min, long max, int count, int index) {
        this.min = min;
        this.max = max;
        this.index = index;
        this.count = count;
    }

    @Override
    public boolean isAtEnd() {
        return count == 0;
    }

    @Override
    public void advance() {
        assert !isAtEnd();
        count = 0;
    }

    @Override
    public int getMin() {
        assert !isAtEnd();
        return min;
    }

    @Override
    public long getMax() {
        assert !isAtEnd();
        return max;
    }

    @Override
    public int getCount() {
        assert !isAtEnd();
        return count;
    }

    @Override
    public boolean hasIndex() {
        // Integer.MIN_VALUE marks a sample without a bucket index
        return index != Integer.MIN_VALUE;
    }

    @Override
    public int getIndex() {
        assert !isAtEnd();
        assert hasIndex();
        return index;
    }
}
