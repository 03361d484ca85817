/*
 * A live view with nothing copied. size, isEmpty and clear go straight to fromList, while get and
 * remove apply function on every call, so reading one index twice calls function twice and any
 * change to fromList shows at once.
 */
package unnamed;

import com.google.common.base.Function;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * A random-access view of fromList with function applied to each element as it is read
 * (MappingListIterator kind 1).
 */
public final class ListMapperB extends AbstractList implements RandomAccess {
    public final List fromList;
    public final Function function;

    /**
     * The getClass() calls throw NullPointerException for a null list or function at construction,
     * not at the first read.
     */
    public ListMapperB(List fromList, Function function) {
        fromList.getClass();
        function.getClass();
        this.fromList = fromList;
        this.function = function;
    }

    @Override
    public final void clear() {
        this.fromList.clear();
    }

    @Override
    public final Object get(int index) {
        return this.function.apply(this.fromList.get(index));
    }

    @Override
    public final boolean isEmpty() {
        return this.fromList.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // listIterator() ends in the overridden listIterator(0), so iteration maps through
        // MappingListIterator too.
        return listIterator();
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new MappingListIterator(this, this.fromList.listIterator(index), (byte) 1);
    }

    @Override
    public final Object remove(int index) {
        // This removes the element from fromList itself and returns the removed element mapped by
        // function.
        return this.function.apply(this.fromList.remove(index));
    }

    @Override
    public final int size() {
        return this.fromList.size();
    }
}
