/*
 * Adapts an Iterator: kind 0 yields elements cast to String and refuses remove, and kind 1 yields
 * the values of Map.Entry elements and forwards remove.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ConvertingIterator implements Iterator {

    public final byte kind;
    public Iterator delegate;

    /**
     * Leaves delegate unset, so it must be assigned before hasNext or next is called.
     */
    public ConvertingIterator() {
        this.kind = 0;
    }

    public ConvertingIterator(Iterator delegate) {
        this.kind = 1;
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        if (kind == 0) {
            return (String) delegate.next();
        } else {
            return ((Map.Entry) delegate.next()).getValue();
        }
    }

    @Override
    public final void remove() {
        if (kind == 0) {
            throw new UnsupportedOperationException();
        } else {
            delegate.remove();
        }
    }
}
