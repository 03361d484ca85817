/*
 * A base for read-only Collections that need only size and iterator. contains, containsAll and
 * toString walk the iterator, and isEmpty reads size. toArray is handed to Kotlin's
 * CollectionToArray helper, and each mutator throws UnsupportedOperationException with the same
 * message. The KMappedMarker interface lets Kotlin treat the type as a read-only collection.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.CollectionToArray;

/**
 * Base of the read-only collections (ReadOnlyList): searches and the text form go through the
 * iterator; every mutator throws UnsupportedOperationException.
 */
public abstract class AbstractReadOnlyCollection implements Collection, kotlin.jvm.internal.markers.KMappedMarker {
    public AbstractReadOnlyCollection() {
    }

    @Override
    public abstract int size();

    @Override
    public abstract Iterator iterator();

    @Override
    public boolean contains(Object element) {
        Iterator it = iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // A null element matches only null; otherwise the stored element's equals decides. The
            // walk stops at the first match.
            if (next == null ? element == null : next.equals(element)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean containsAll(Collection elements) {
        // Each lookup is a full contains walk, so checking m elements against n costs up to m
        // times n steps. An empty argument gives true.
        for (Object element : elements) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public Object[] toArray(Object[] array) {
        return CollectionToArray.toArray(this, array);
    }

    /** "[a, b]"; the collection itself inside reads "(this Collection)". */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator it = iterator();
        boolean first = true;
        while (it.hasNext()) {
            Object next = it.next();
            // The separator goes before every element but the first, so no trailing comma is left;
            // an empty collection prints [].
            if (!first) {
                sb.append(", ");
            }
            first = false;
            // Printing a self-reference through String.valueOf would call this toString again and
            // never end. For example, elements 1 and null print [1, null].
            sb.append(next == this ? "(this Collection)" : String.valueOf(next));
        }
        return sb.append(']').toString();
    }

    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
