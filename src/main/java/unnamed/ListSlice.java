/*
 * Gives a read-only view of a range of an ImmutableList by keeping the backing list, a start
 * offset and a length, and adding the offset to every index on read. subList builds a new slice
 * over the same backing list, so nested slices never chain through each other.
 */
package unnamed;

import kotlinx.collections.immutable.ImmutableList;
import java.util.List;

public final class ListSlice extends kotlin.collections.AbstractList implements ImmutableList {
    public final int offset;
    public final int size;
    public final ImmutableList backingList;

    public ListSlice(ImmutableList backingList, int fromIndex, int toIndex) {
        super();
        this.backingList = backingList;
        this.offset = fromIndex;
        // The range is checked against the backing size before size is derived, so a bad range
        // fails in the constructor.
        Preconditions.checkRangeIndexes(fromIndex, toIndex, backingList.size());
        this.size = toIndex - fromIndex;
    }

    @Override
    public Object get(int index) {
        Preconditions.checkElementIndex(index, this.size);
        return this.backingList.get(this.offset + index);
    }

    @Override
    public int getSize() {
        return this.size;
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        Preconditions.checkRangeIndexes(fromIndex, toIndex, this.size);
        int i2 = this.offset;
        // Offsets compose onto the original list: a slice at offset 3 asked for subList(1, 4)
        // becomes a slice of the backing list from 4 to 7.
        return new ListSlice(this.backingList, fromIndex + i2, i2 + toIndex);
    }
}
