/*
 * Base for read-only lists: the index-based mutators add, addAll, remove and set throw
 * UnsupportedOperationException. Equality, hashing and both searches are built on iterator(),
 * listIterator and size(). Iteration goes through KindIterator and ReadOnlyListIterator, and
 * subList hands back a SubList built over this list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends AbstractReadOnlyCollection implements List {
    public static final ListCompanion Companion = new ListCompanion();
    private static final int maxArraySize = Integer.MAX_VALUE - 8;

    public ReadOnlyList() {
    }

    /**
     * The int argument is ignored, so this behaves like the no-argument constructor.
     */
    public ReadOnlyList(int i) {
    }

    @Override // java.util.List
    public void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public boolean addAll(int i, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof List) {
            ListCompanion listCompanion = Companion;
            Collection collection = (Collection) obj;
            if (listCompanion != null) {
                if (size() == collection.size()) {
                    Iterator otherIterator = collection.iterator();
                    Iterator it = iterator();
                    while (it.hasNext()) {
                        if (!Intrinsics.areEqual(it.next(), otherIterator.next())) {
                            return false;
                        }
                    }
                    return true;
                }
                return false;
            }
            throw null;
        }
        return false;
    }

    @Override // java.util.List
    public int hashCode() {
        ListCompanion listCompanion = Companion;
        if (listCompanion != null) {
            Iterator it = iterator();
            int i = 1;
            while (it.hasNext()) {
                Object next = it.next();
                i = (i * 31) + (next != null ? next.hashCode() : 0);
            }
            return i;
        }
        throw null;
    }

    @Override // java.util.List
    public int indexOf(Object obj) {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            if (Intrinsics.areEqual(it.next(), obj)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override // java.lang.Iterable
    public Iterator iterator() {
        return new KindIterator(this, (byte) 0);
    }

    @Override // java.util.List
    public int lastIndexOf(Object obj) {
        ListIterator listIterator = listIterator(size());
        while (listIterator.hasPrevious()) {
            if (Intrinsics.areEqual(listIterator.previous(), obj)) {
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override // java.util.List
    public ListIterator<Object> listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override // java.util.List
    public ListIterator<Object> listIterator(int i) {
        return new ReadOnlyListIterator(this, i);
    }

    @Override // java.util.List
    public Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public List<Object> subList(int i, int i2) {
        return new SubList(this, i, i2);
    }
}
