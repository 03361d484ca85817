/*
 * Walks a FlatMapSequence lazily. Each source element goes through the sequence's transformer and
 * then its iteratorFactory, and the resulting inner iterators are drained in order, with empty
 * ones skipped. hasNext and next share a state byte, so the lookahead that advance performs is not
 * repeated.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;

/**
 * Iterator that flattens the inner iterators produced for each element of the
 * source sequence, skipping empty ones.
 */
public final class FlatMapIterator implements Iterator, ReadOnlyMarker {

    public final Iterator sourceIterator;

    @Nullable
    public Iterator currentIterator;

    public byte state; // 0 = pending, 1 = ready, 2 = done

    public final FlatMapSequence sequence;

    public FlatMapIterator(@NonNull FlatMapSequence sequence) {
        this.sequence = sequence;
        this.sourceIterator = sequence.source.iterator();
    }

    /**
     * Keeps the current inner iterator while it still has items; otherwise it pulls source
     * elements until one yields a non-empty iterator. On exhaustion it drops the last iterator and
     * marks the iteration done for good.
     */
    public final boolean advance() {
        if (currentIterator != null && currentIterator.hasNext()) {
            this.state = 1;
            return true;
        }

        while (sourceIterator.hasNext()) {
            Iterator it = (Iterator) sequence.iteratorFactory.invoke(sequence.transformer.invoke(sourceIterator.next()));
            if (it.hasNext()) {
                currentIterator = it;
                this.state = 1;
                return true;
            }
        }

        this.state = 2;
        this.currentIterator = null;
        return false;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == 1) return true;
        else if (this.state == 2) return false;
        else return advance();
    }

    @Override
    public final Object next() {
        if (this.state == 2) {
            ErrorReporter.noSuchElement();
            return null;
        } else {
            if (this.state == 0) {
                if (!advance()) {
                    ErrorReporter.noSuchElement();
                    return null;
                }
            }
            // Back to pending, so the next hasNext re-checks the current inner iterator instead of
            // trusting a stale ready flag.
            this.state = 0;
            return currentIterator.next();
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
