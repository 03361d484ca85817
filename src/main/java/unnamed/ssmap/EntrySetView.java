/*
 * Set view of a HybridSortedMap's entries: iteration goes through EntryIterator, and size,
 * membership, add, remove and clear go to the map, so changes made through the view land in the
 * map.
 */
package unnamed.ssmap;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import unnamed.HybridSortedMap;

/**
 * The entry set of a HybridSortedMap: the listed entries in key order, then the overflow entries.
 * Not unnamed.EntrySetView, the entry-set view over MapStorage. Only kind 0 (ascending) is built.
 */
public final class EntrySetView extends AbstractSet {
    public final HybridSortedMap map;
    public final int kind;

    public EntrySetView(HybridSortedMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this.map);
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final boolean contains(Object o) {
        Map.Entry entry = (Map.Entry) o;
        Object existing = this.map.get(entry.getKey());
        Object value = entry.getValue();
        // A null value counts as a match only when the key is present, since get also returns null
        // for an absent key.
        return existing != null ? existing.equals(value) : value == null && this.map.containsKey(entry.getKey());
    }

    @Override
    public final boolean add(Object o) {
        Map.Entry entry = (Map.Entry) o;
        // An entry already present with an equal value leaves the map untouched and returns false;
        // a present key with a different value is overwritten by put.
        if (contains(entry)) {
            return false;
        }
        this.map.put(entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public final boolean remove(Object o) {
        Map.Entry entry = (Map.Entry) o;
        if (!contains(entry)) {
            return false;
        }
        this.map.remove(entry.getKey());
        return true;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }
}
