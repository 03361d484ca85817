package com.yandex.pulse.histogram;

import android.util.SparseIntArray;

/**
 * Walks the live array rather than a copy, skipping zero counts that subtraction can leave.
 */
class SampleMapIterator implements SampleCountIterator {

    private final SparseIntArray counts;
    private int index;

    SampleMapIterator(SparseIntArray counts) {
        this.counts = counts;
        this.index = 0;
        skipEmpty();
    }

    @Override
    public boolean isDone() {
        return index >= counts.size();
    }

    @Override
    public void next() {
        assert !isDone();
        index++;
        skipEmpty();
    }

    private void skipEmpty() {
        if (isDone()) {
            return;
        }
        for (; index < counts.size(); index++) {
            if (counts.valueAt(index) != 0) {
                return;
            }
        }
    }

    @Override
    public int getMin() {
        assert !isDone();
        return counts.keyAt(index);
    }

    @Override
    public long getExclusiveMax() {
        assert !isDone();
        // Key + 1 is computed in long, so a key of Integer.MAX_VALUE does not wrap.
        return counts.keyAt(index) + 1L;
    }

    @Override
    public int getCount() {
        assert !isDone();
        return counts.valueAt(index);
    }

    @Override
    public boolean isOverflow() {
        assert !isDone();
        return false;
    }

    @Override
    public int getOverflowCount() {
        // There is never an overflow entry. isOverflow always returns false, so callers should not
        // reach this.
        assert false;
        return -1;
    }
}
