package unnamed;

import com.google.common.base.Function;

import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

/**
 * A sequential-access view of fromList with function applied to each element as it is read
 * (MappingListIterator kind 0). GUESS: kind 0 is the sequential view and kind 1 (ListMapperB) the
 * random-access one; both map the same way.
 */
public final class ListMapperA extends AbstractSequentialList {
    public final List fromList;
    public final Function function;

    public ListMapperA(List fromList, Function function) {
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
    public final boolean isEmpty() {
        return this.fromList.isEmpty();
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new MappingListIterator(this, this.fromList.listIterator(index), (byte) 0);
    }

    @Override
    public final int size() {
        return this.fromList.size();
    }
}
