/*
 * Abstract sample store whose shared Metadata holds the id, running sum, total count and the
 * single-sample slot, while subclasses keep per-bucket counts. add and subtract first adjust the
 * totals, then merge buckets through the other store's iterator, with bias 0 for adding and 1 for
 * subtracting.
 */
package com.yandex.pulse.histogram;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class HistogramSamples {
    abstract public SampleCountIterator iterator();
    abstract int getTotalCount();

    AtomicInteger getSingleSampleRef() {
        return metadata.singleSample;
    }

    private final Metadata metadata;

    HistogramSamples(long id, Metadata metadata) {
        // An id of 0 marks metadata not yet bound; such metadata adopts this id, and otherwise the
        // ids must match.
        assert metadata.id == 0 || metadata.id == id;
        this.metadata = metadata;
        if (this.metadata.id == 0) {
            this.metadata.id = id;
        }
    }

    void add(HistogramSamples other) {
        addToTotals(other.getSum(), other.getCount());
        boolean result = addFromIterator(other.iterator(), 0);
        assert result;
    }

    void subtract(HistogramSamples other) {
        addToTotals(-other.getSum(), -other.getCount());
        // A bias of 1 tells addFromIterator to negate each bucket count.
        boolean result = addFromIterator(other.iterator(), 1);
        assert result;
    }

    public long getSum() {
        return metadata.sum.get();
    }

    long getId() {
        return metadata.id;
    }

    int getCount() {
        return metadata.count.get();
    }

    /**
     * Records into the packed single-sample slot only; on false, no totals change.
     */
    boolean addChecked(int value, int count, int bucket_index) {
        if (AtomicSingleSample.addCount(getSingleSampleRef(), bucket_index, count)) {
            // Multiplying by 1L first keeps the product in long: 100000 × 50000 = 5e9 would
            // overflow int.
            addToTotals(value * 1L * count, count);
            return true;
        }

        return false;
    }

    void addToTotals(long sum, int count) {
        metadata.sum.getAndAdd(sum);
        metadata.count.getAndAdd(count);
    }

    abstract void accumulate(int value, int count);

    abstract boolean addFromIterator(SampleCountIterator iterator_ptr, int bias);
}
