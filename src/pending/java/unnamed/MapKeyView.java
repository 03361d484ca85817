/*
 * Collection view over a BackingMap's storage whose kind selects an entry view (0) or a key view
 * (any other value); its size is the storage size either way.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapKeyView extends AbstractCollectionView {

    public final byte kind;

    public final BackingMap map;

    public MapKeyView(BackingMap map, byte kind) {
        super();
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final boolean contains(Object element) {
        byte kind = this.kind;
        BackingMap map = this.map;
        switch (kind) {
            case 0:
                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    // An entry matches when its key maps to an equal non-null value, or when its
                    // value is null and the key is present with a null value; for example, key "a"
                    // stored with null matches the entry ("a", null).
                    Object current = map.get(entry.getKey());
                    if (current != null) {
                        return current.equals(entry.getValue());
                    }
                    if (entry.getValue() == null) {
                        Object key = entry.getKey();
                        if (map.storage.containsKey(key)) {
                            return true;
                        }
                    }
                }
                return false;
            default:
                return map.storage.containsKey(element);
        }
    }

    @Override
    public final int getSize() {
        switch (kind) {
            case 0:
                return map.storage.size();
            default:
                return map.storage.size();
        }
    }

    @Override
    public final Iterator iterator() {
        byte kind = this.kind;
        BackingMap map = this.map;
        switch (kind) {
            case 0:
                // The iterator gets the same distinction as a byte: 0 for the entry view and 1
                // otherwise.
                return new EntryIterator(map, (byte) 0);
            default:
                return new EntryIterator(map, (byte) 1);
        }
    }
}
