/*
 * Read-only list view of a FlatMap's entries. The key and value of entry i sit side by side in a
 * flat array at slots 2i and 2i+1.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntryList extends AbstractImmutableList {
    public final FlatMap map;

    public ImmutableEntryList(FlatMap flatMap) {
        this.map = flatMap;
    }

    @Override
    public final Object get(int i) {
        FlatMap flatMap = this.map;
        // Bounds are checked against the map's entry count, not the array length.
        Dimension.checkIndex(i, flatMap.size);
        // For index 2, the key is read from slot 4 and the value from slot 5, and a null in either
        // slot throws.
        Object obj = flatMap.entries[i * 2];
        Objects.requireNonNull(obj);
        Object obj2 = flatMap.entries[(i * 2) + 1];
        Objects.requireNonNull(obj2);
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final boolean isRandomAccess() {
        // Reports constant-time access, because get reads the array directly.
        return true;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
