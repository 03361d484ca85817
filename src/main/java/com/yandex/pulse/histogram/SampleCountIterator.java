package com.yandex.pulse.histogram;

/**
 * Walks the buckets of a set of samples. Each bucket covers [min, max) and holds count samples;
 * some kinds also know the bucket's index.
 */
public interface SampleCountIterator {
    boolean isAtEnd();

    void advance();

    int getMin();

    long getMax();

    int getCount();

    boolean hasIndex();

    int getIndex();
}
