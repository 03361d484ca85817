/*
 * Takes a snapshot of each histogram, checks it through the histogram's validate, and passes
 * non-empty valid snapshots to the flattener as deltas. Bits 1 and 2 from validation throw; any
 * other nonzero bits are merged per histogram hash into corruptionFlags and that snapshot is
 * dropped. An AtomicBoolean guards against overlapping recordSamples calls.
 */
package com.yandex.pulse.histogram;

import android.support.v4.util.LongSparseArray;

import java.util.concurrent.atomic.AtomicBoolean;

public class HistogramSnapshotManager {

    /**
     * Maps each histogram hash to the OR of every non-fatal validation bit seen for it.
     */
    private final LongSparseArray<Integer> corruptionFlags = new LongSparseArray<>();

    private final HistogramFlattener flattener;
    private final AtomicBoolean inUse = new AtomicBoolean(false);

    public HistogramSnapshotManager(HistogramFlattener flattener) {
        this.flattener = flattener;
    }

    void recordAll(HistogramBase[] histograms) {
        for (HistogramBase histogram: histograms) {
            record(histogram);
        }
    }

    void record(HistogramBase histogram) {
        recordSamples(histogram, histogram.snapshot());
    }

    private void recordSamples(HistogramBase histogram, HistogramSamples samples) {
        try {
            // getAndSet returns true only if a call is already in progress, which throws.
            if (inUse.getAndSet(true)) {
                throw new IllegalStateException("Concurrent access detected. " +
                    "It is not supported");
            }

            int new_flags = histogram.validate(samples);
            // Bit 2 (bucket order) and bit 1 (checksum) throw; other bits fall through.
            if ((new_flags & 2) != 0) {
                throw new IllegalStateException("Bucket order corruption detected");
            }
            if ((new_flags & 1) != 0) {
                throw new IllegalStateException("Bucket corruption detected via checksum");
            }

            if (new_flags != 0) {
                final Integer old_flags_ptr = corruptionFlags.get(histogram.getHash());
                final int old_flags;
                if (old_flags_ptr != null) {
                    old_flags = old_flags_ptr;
                } else {
                    old_flags = 0;
                }
                // Accumulates bits: old 4 and new 8 store 12, while old 4 and new 4 leave the map
                // untouched.
                int flags = old_flags | new_flags;
                if (flags != old_flags) {
                    corruptionFlags.put(histogram.getHash(), flags);
                }
                return;
            }

            // Empty snapshots are not passed to the flattener.
            if (samples.getTotalCount() > 0) {
                flattener.recordDelta(histogram, samples);
            }
        } finally {
            // Runs on every exit, including the early return and the exceptions above.
            inUse.set(false);
        }
    }

}
