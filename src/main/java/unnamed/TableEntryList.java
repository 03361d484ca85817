/*
 * Presents a KeyValueTable's pairs as an indexed list of immutable entries, built on demand from
 * the table's flat array. The size follows the table's count, so the list reflects the table's
 * current state.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class TableEntryList extends Set2 {
    public final KeyValueTable source;

    public TableEntryList(KeyValueTable table) {
        this.source = table;
    }

    @Override
    public final Object get(int i) {
        KeyValueTable table = this.source;
        BarStyler.checkIndex(i, table.count);
        // keys and values alternate in one array
        Object[] objArr = table.keysAndValues;
        // Pair i sits at slots 2i and 2i+1; for example, i = 3 reads slots 6 and 7.
        int i2 = i + i;
        Object requireNonNull = Objects.requireNonNull(objArr[i2]);
        Object requireNonNull2 = Objects.requireNonNull(objArr[i2 + 1]);
        return new AbstractMap.SimpleImmutableEntry(requireNonNull, requireNonNull2);
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final int size() {
        return this.source.count;
    }
}
