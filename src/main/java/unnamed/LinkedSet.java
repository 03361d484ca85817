/*
 * Wraps a LinkedHashSet, so iteration follows insertion order, and adds a one-way switch. Once
 * build() sets readOnly, add and the iterator's remove throw UnsupportedOperationException, while
 * contains, size and iteration keep working.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * A set filled in insertion order and then frozen through {@link SetBuilders#build}: after that
 * every change throws UnsupportedOperationException.
 */
public final class LinkedSet<E> extends AbstractSet<E> {
    private final LinkedHashSet<E> elements = new LinkedHashSet<>();
    /**
     * This is false until build() runs, and nothing sets it back, so a frozen set stays frozen.
     */
    private boolean readOnly;

    @Override
    public boolean add(E element) {
        checkWritable();
        return elements.add(element);
    }

    @Override
    public boolean contains(Object element) {
        return elements.contains(element);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public Iterator<E> iterator() {
        Iterator<E> inner = elements.iterator();
        return new Iterator<E>() {
            @Override
            public boolean hasNext() {
                return inner.hasNext();
            }

            @Override
            public E next() {
                return inner.next();
            }

            @Override
            public void remove() {
                // AbstractSet's remove(Object), removeAll and clear all remove through this
                // iterator, so this one check also blocks them after freezing.
                checkWritable();
                inner.remove();
            }
        };
    }

    /** Freezes this set and returns it. */
    public LinkedSet<E> build() {
        readOnly = true;
        return this;
    }

    private void checkWritable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
