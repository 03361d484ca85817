/*
 * Walks a SparseIntArray by index in key order, skipping zero counts and presenting each key k as
 * the range [k, k + 1). The iterator reads the array it was given, not a copy.
 */
package com.yandex.pulse.histogram;

import android.util.SparseIntArray;

class SampleMapIterator implements SampleCountIterator {

    private final SparseIntArray counts;
    private int index;

    SampleMapIterator(SparseIntArray counts) {
        this.counts = counts;
        this.index = 0;
        // Skips leading zeros so the first getMin already points at a nonzero entry.
        skipEmpty();
    }

    @Override
    public boolean isAtEnd() {
        return index >= counts.size();
    }

    @Override
    public void advance() {
        assert !isAtEnd();
        index++;
        // Moves past the current entry, then past any zero entries after it.
        skipEmpty();
    }

    private void skipEmpty() {
        if (isAtEnd()) {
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
        assert !isAtEnd();
        return counts.keyAt(index);
    }

    @Override
    public long getMax() {
        assert !isAtEnd();
        // Widening to long first keeps key Integer.MAX_VALUE from wrapping: the result is
        // 2147483648.
        return counts.keyAt(index) + 1L;
    }

    @Override
    public int getCount() {
        assert !isAtEnd();
        return counts.valueAt(index);
    }

    @Override
    public boolean hasIndex() {
        assert !isAtEnd();
        // Entries are keyed by value, not bucket index.
        return false;
    }

    @Override
    public int getIndex() {
        // Map entries have no bucket index. hasIndex always returns false, so callers should not
        // reach this.
        assert false;
        return -1;
    }
}
