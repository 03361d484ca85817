/*
 * Iterator over exactly one Pair2. hasNext stays true until the first next call, and remove is
 * never supported.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class SingleElementIterator implements Iterator, KMappedMarker {
    public final Pair2 element;
    public boolean pending;

    public SingleElementIterator(Pair2 pair2) {
        this.element = pair2;
        this.pending = true;
    }

    @Override
    public final boolean hasNext() {
        return this.pending;
    }

    @Override
    public final Object next() {
        if (this.pending) {
            this.pending = false;
            return this.element;
        }
        // A second next call goes to ErrorReporter.noSuchElement, and null is returned only if
        // that call returns.
        ErrorReporter.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection");
    }
}
