/*
 * The state field drives the iteration: -2 before the seed is taken, -1 while the next value is
 * unknown, 1 when value holds a ready element, and 0 once a null has ended the sequence. hasNext
 * and next both compute on demand, so the producers run at most once per element.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import java.util.Iterator;

/**
 * Iterates over values produced by a seed function and a next-value function, ending at the first null.
 */
public final class LazySequenceIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public Object value;
    public final SwitchableIterable functions;
    public int state;

    public LazySequenceIterator(SwitchableIterable functions) {
        this.functions = functions;
        state = -2;
    }

    public final void computeNext() {
        Object next;
        if (state == -2) {
            next = ((Function0) functions.source).invoke();
        } else {
            // After the seed, each value is produced from the previous one by the Function1 held
            // in comparator.
            next = ((Function1) functions.comparator).invoke(value);
        }
        value = next;
        // State 0 is final, so neither producer is called again after the first null.
        state = next == null ? 0 : 1;
    }

    @Override
    public final boolean hasNext() {
        if (state < 0) {
            computeNext();
        }
        return state == 1;
    }

    @Override
    public final Object next() {
        if (state < 0) {
            computeNext();
        }

        if (state != 0) {
            Object result = value;
            state = -1; // we don't know the next one, force eval next time
            return result;
        }
        // Past the end, the failure goes through ErrorReporter, and null is returned only if that
        // call returns.
        ErrorReporter.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
