/*
 * A ListIterator that wraps another list iterator and passes each element that previous returns
 * through a function chosen by kind. Index and hasPrevious queries go straight to the wrapped
 * iterator, and add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MappingListIterator extends IteratorBase implements ListIterator {
    public final byte kind;
    public final AbstractList mapper;

    public MappingListIterator(AbstractList abstractList, ListIterator listIterator, byte kind) {
        super(listIterator);
        this.kind = kind;
        this.mapper = abstractList;
    }

    public final Object map(Object obj) {
        byte kind = this.kind;
        AbstractList mapper = this.mapper;
        switch (kind) {
            // Kind 0 needs a ListMapperA as mapper and every other kind needs a ListMapperB; a
            // mismatched pair throws ClassCastException on the first mapped element.
            case 0: return ((ListMapperA) mapper).function.apply(obj);
            default: return ((ListMapperB) mapper).function.apply(obj);
        }
    }

    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object previous() {
        return map(((ListIterator) iterator).previous());
    }

    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final int nextIndex() {
        return ((ListIterator) iterator).nextIndex();
    }

    public final int previousIndex() {
        return ((ListIterator) iterator).previousIndex();
    }

    public final boolean hasPrevious() {
        return ((ListIterator) iterator).hasPrevious();
    }
}
