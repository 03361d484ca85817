package unnamed;

import java.util.RandomAccess;

/**
 * A view of list from fromIndex (inclusive) to toIndex (exclusive); it reads through to list.
 */
public final class SubList extends ReadOnlyList implements RandomAccess {
    public final ReadOnlyList list;
    public final int fromIndex;
    public final int size;

    public SubList(ReadOnlyList list, int fromIndex, int toIndex) {
        this.list = list;
        this.fromIndex = fromIndex;
        Preconditions.checkRangeIndexes(fromIndex, toIndex, list.size());
        this.size = toIndex - fromIndex;
    }

    @Override
    public Object get(int index) {
        Preconditions.checkElementIndex(index, this.size);
        return this.list.get(this.fromIndex + index);
    }

    @Override
    public int size() {
        return this.size;
    }
}
