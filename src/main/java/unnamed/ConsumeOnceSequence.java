/*
 * Wraps a sequence so that only the first call to iterator returns the wrapped sequence's
 * iterator. The atomic getAndSet clears the held sequence, so any later call, or a second
 * concurrent one, gets null and reaches the state check instead.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A sequence which may be iterated only once.
 */
public final class ConsumeOnceSequence implements kotlin.sequences.Sequence {
    public final AtomicReference pending;

    public ConsumeOnceSequence(kotlin.sequences.Sequence sequence) {
        pending = new AtomicReference<>(sequence);
    }

    @Override
    public final Iterator iterator() {
        kotlin.sequences.Sequence andSet = (kotlin.sequences.Sequence) pending.getAndSet(null);
        if (andSet != null) {
            return andSet.iterator();
        }
        PreconditionsKt.checkState("This sequence can be consumed only once.");
        return null;
    }
}
