/*
 * Keeps one bucket and its count packed into a single AtomicInteger, updated without locks by a
 * compare-and-set retry loop; 0 means the slot is empty and -1 means adds are refused until a
 * reset stores 0.
 */
package com.yandex.pulse.histogram;

import java.util.concurrent.atomic.AtomicInteger;

class AtomicSingleSample {

    static boolean addCount(AtomicInteger single, int value, int count) {
        if (count == 0) {
            return true;
        }

        // Counts beyond ±65535 and buckets above 65535 are refused up front by returning false.
        if (count < -65535 || count > 65535 ||
            value > 65535) {
            return false;
        }

        do {
            int old = single.get();
            if (old == -1) {
                return false;
            }

            int counts = old;
            // An empty slot is claimed by the first bucket added; later adds must name the same
            // bucket.
            if (counts == 0) {
                counts = SingleSample.pack(value, 0);
            } else {
                if (SingleSample.getBucket(counts) != value) {
                    return false;
                }
            }

            int new_counts = SingleSample.getCount(counts) + count;
            if (new_counts < 0 || new_counts > 65535) {
                return false;
            }

            int new_single = SingleSample.pack(value, new_counts);
            if (new_single == -1) {
                return false;
            }
            // If another thread changed the slot since the read, the loop rereads and retries.
            if (single.compareAndSet(old, new_single)) {
                break;
            }
        } while(true);

        return true;
    }

    static int getValue(AtomicInteger single) {
        final int current = single.get();
        return current == -1 ? 0 : current;
    }

    static int getAndReset(AtomicInteger single, boolean is_unlogged) {
        // The -1 marker is reported as 0, so callers never see it as packed data.
        int old = single.getAndSet(is_unlogged ? -1 : 0);
        return old == -1 ? 0 : old;
    }

}
