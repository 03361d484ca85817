package unnamed.idxiter;

import java.util.Iterator;

/**
 * An iterator that cannot remove (IndexedListIterator's base over an immutable list). The kind byte
 * its subclasses pass selects nothing here. Not unnamed.BaseIterator (the persistent-map iterator base).
 */
public abstract class BaseIterator implements Iterator {
    protected BaseIterator(byte kind) {
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
