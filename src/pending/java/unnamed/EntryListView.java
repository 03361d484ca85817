/*
 * Presents an EntrySetView's backing map as an indexed list of key-value entries. Entry i pairs
 * the i-th key with the i-th value, and the size is taken from the values list.
 */
package unnamed;

import java.util.AbstractMap;

public final class EntryListView extends AbstractIndexedList {
    public final EntrySetView source;

    public EntryListView(EntrySetView entrySetView) {
        super((byte) 1);
        this.source = entrySetView;
    }

    @Override
    public final Object get(int i) {
        EntryMap entryMap = this.source.backingMap;
        // Each call creates a new immutable entry, so setValue on it throws. The keys and values
        // lists must line up by index.
        return new AbstractMap.SimpleImmutableEntry(entryMap.keySet.elements.get(i), entryMap.values.get(i));
    }

    @Override
    public final int size() {
        return this.source.backingMap.values.size();
    }
}
