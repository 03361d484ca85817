/*
 * Read-only random-access List base built on size() and get(i). Equality, hashing, searching,
 * iteration, reversal and sublists are all derived from those two methods, and shared instances
 * are reused for empty results. add and addAll at an index, remove(int) and set throw
 * UnsupportedOperationException. Static factories wrap their fixed arguments in fhi lists after
 * ztd.t runs over the array.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public abstract class ImmutableListBase extends ugi implements List, RandomAccess {
    /**
     * Shared iterator handed out for every empty list, so iterating an empty list creates no new
     * iterator.
     */
    public static final wgi EMPTY_ITERATOR = new wgi(fhi.g, 0);

    public static fhi empty() {
        return fhi.g;
    }

    public static fhi of(Object obj) {
        Object[] objArr = {obj};
        ztd.t(1, objArr);
        return new fhi(1, objArr);
    }

    public static fhi of(Object obj, Object obj2, Object obj3) {
        Object[] objArr = {obj, obj2, obj3};
        ztd.t(3, objArr);
        return new fhi(3, objArr);
    }

    public static fhi of(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        Object[] objArr = {obj, obj2, obj3, obj4, obj5, obj6};
        ztd.t(6, objArr);
        return new fhi(6, objArr);
    }

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    /**
     * Copies elements into objArr from index 0 and returns the count; objArr must hold at least
     * size() slots.
     */
    @Override
    public int q(Object[] objArr) {
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof List) {
            List list = (List) obj;
            int size = size();
            // Lists of different sizes are unequal at once. RandomAccess lists are compared by
            // index, others by walking both iterators.
            if (size == list.size()) {
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        if (!Objects.equals(get(i), list.get(i))) {
                            return false;
                        }
                    }
                    return true;
                }
                wgi listIterator = listIterator(0);
                Iterator it = list.iterator();
                while (listIterator.hasNext()) {
                    if (!it.hasNext() || !Objects.equals(listIterator.next(), it.next())) {
                        return false;
                    }
                }
                // An element left over in the other list means the lists differ.
                return !it.hasNext();
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Follows the List hash contract, so elements must be non-null. For example, element
        // hashes 3 and 5 give (1*31+3)*31+5 = 1059.
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override
    public int indexOf(Object obj) {
        // Null is never searched for, so contains(null) is false.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    public ImmutableListBase reverse() {
        // Lists of zero or one element are their own reverse; longer ones get a ygi wrapper over
        // this list.
        if (size() <= 1) {
            return this;
        }
        return new ygi(this);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ImmutableListBase subList(int i, int i2) {
        // After krd.B checks the range, subList(2, 5) on ten elements gives a bhi view starting at
        // 2 with length 3. The full range returns this, and an empty range returns the shared
        // fhi.g.
        krd.B(i, i2, size());
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return fhi.g;
        }
        return new bhi(this, i, i3);
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final wgi listIterator(int i) {
        int size = size();
        // Index size itself is valid and means positioned at the end. Outside 0..size,
        // ErrorReporter.failIndex is called and null is returned.
        if (i < 0 || i > size) {
            ErrorReporter.failIndex(krd.C(i, "index", size));
            return null;
        } else if (isEmpty()) {
            return EMPTY_ITERATOR;
        } else {
            return new wgi(this, i);
        }
    }

    /**
     * The byte is passed through to ugi unchanged.
     */
    public ImmutableListBase(byte b) {
        super(b);
    }
}
