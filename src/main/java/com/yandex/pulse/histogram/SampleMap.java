/*
 * Sample store keeping an exact count per value in a SparseIntArray, so each entry acts as a
 * bucket of width one. Totals live in its own fresh Metadata.
 */
package com.yandex.pulse.histogram;

import android.util.SparseIntArray;

class SampleMap extends HistogramSamples {

    private final SparseIntArray counts = new SparseIntArray();

    SampleMap(long id) {
        super(id, new Metadata());
    }

    SampleMap() {
        this(0);
    }

    @Override
    public SampleCountIterator iterator() {
        return new SampleMapIterator(counts);
    }

    @Override
    void accumulate(int value, int count) {
        // SparseIntArray.get returns 0 for absent keys, so new values start from zero.
        counts.put(value, counts.get(value) + count);
        addToTotals(count * 1L * value, count);
    }

    @Override
    int getTotalCount() {
        int total_count = 0;
        // Sums the per-value counts rather than reading the metadata count.
        for (int i = 0; i < counts.size(); i++) {
            total_count += counts.valueAt(i);
        }
        return total_count;
    }

    @Override
    boolean addFromIterator(SampleCountIterator it, int bias) {
        while (!it.isAtEnd()) {
            final int min = it.getMin();
            final long max = it.getMax();

            // Only width-one ranges merge: [5, 6) is accepted, while [5, 10) stops the merge with
            // false, keeping earlier entries.
            if (min + 1L != max) {
                return false;
            }

            int count = it.getCount();
            int new_value = counts.get(min);
            // A nonzero bias subtracts instead of adds.
            counts.put(min, new_value + (bias != 0 ? -count : count));
            it.advance();
        }
        return true;
    }

}
