/*
 * Read-only iterator over variable-width groups stored in GroupTable.groups, walking from index
 * toward end. Each step checks that the table's version still matches the one captured at
 * construction, then wraps the current group in a GroupEntry.
 */
package unnamed;

import java.util.Iterator;

public final class EntryIterator implements Iterator, KMarker {
    public final GroupTable map;
    public final int end;
    public int index;
    public final int expectedModCount;

    public EntryIterator(GroupTable map, int index, int end) {
        this.map = map;
        this.end = end;
        this.index = index;
        // Captured once; next compares the table's version against it to detect changes made after
        // the iterator was created.
        this.expectedModCount = map.version;
        // Creating an iterator while the table is being written is reported at once.
        if (map.writing) {
            ReadOnlyGuard.concurrentModification();
        }
    }

    @Override
    public final boolean hasNext() {
        // Steps have variable length, so index may jump past end; only index < end is checked.
        return this.index < this.end;
    }

    @Override
    public final Object next() {
        GroupTable map = this.map;
        int expectedModCount = this.expectedModCount;
        if (map.version != expectedModCount) {
            ReadOnlyGuard.concurrentModification();
        }

        // For example, at index 2 with groups[13] = 4, the next index is 6.
        int current = this.index;
        // records are five ints wide; offset 3 holds the distance to the next one
        this.index = map.groups[current * 5 + 3] + current;
        // The entry carries the captured version, so it can check the table itself.
        return new GroupEntry(map, current, expectedModCount);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
