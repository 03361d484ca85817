/*
 * Presents one half of a flat array of alternating pairs as a list of length entries: get(i)
 * checks the index, then reads slot 2i, or slot 2i+1 when valuesFirst is set, and rejects a null
 * entry.
 */
package unnamed;

import java.util.Objects;

public final class PairedEntryList extends Set2 {
    public final transient Object[] table;
    public final transient boolean valuesFirst;
    public final transient int length;

    public PairedEntryList(int valuesFirst, int length, Object[] table) {
        this.table = table;
        // Any nonzero flag selects the odd slots: with it set, index 2 reads table[5], and without
        // it table[4].
        this.valuesFirst = valuesFirst != 0;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        BarStyler.checkIndex(index, this.length);
        // entries are stored as key/value pairs
        int offset = this.valuesFirst ? 1 : 0;
        Object value = this.table[index * 2 + offset];
        Objects.requireNonNull(value);
        return value;
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
