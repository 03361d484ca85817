/*
 * Live Map.Entry over one slot of a BaseMap, which stores keys and values in parallel arrays or
 * forwards to a delegate Map when it has one. The key is fixed at construction. Before each array
 * access the cached index is re-checked, and if the slot no longer holds the key it is looked up
 * again with indexOf, so reads and writes keep following the same key after the map changes. When
 * a delegate is present, getValue and setValue go straight to it by key.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class MapEntryView implements Map.Entry {
    public final BaseMap map;
    public final Object key;
    /**
     * Cached slot of key in the map's arrays; -1 means the last lookup did not find it.
     */
    public int index;

    public MapEntryView(BaseMap map, int index) {
        this.map = map;

        Object notFound = BaseMap.NOT_FOUND;

        // The key is captured once from the given slot, so index must be a valid position when the
        // entry is created.
        this.key = map.keys()[index];

        this.index = index;
    }

    public final void updateIndex() {
        int currentIndex = this.index;
        Object key = this.key;
        BaseMap map = this.map;

        // Fast path: the cached index is kept while it is in range and its slot still holds an
        // equal key. If entries have shifted, the check fails and indexOf locates the key again.
        if (currentIndex != -1 && currentIndex < map.size()) {
            if (Objects.equals(key, map.keys()[this.index])) {
                return;
            }
        }

        Object notFound = BaseMap.NOT_FOUND;
        this.index = map.indexOf(key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;

            // Entries are compared by key and current value, so an entry of any Map.Entry
            // implementation with the same pair is equal.
            if (Objects.equals(this.getKey(), entry.getKey()) && Objects.equals(this.getValue(), entry.getValue())) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        BaseMap map = this.map;
        Map delegate = map.delegate();

        if (delegate != null) {
            return delegate.get(this.key);
        }

        this.updateIndex();

        int index = this.index;

        // A key that is no longer in the map reads as null, which looks the same as a stored null.
        if (index == -1) {
            return null;
        }

        return map.values()[index];
    }

    @Override
    public final int hashCode() {
        Object value = this.getKey();
        int keyHash;

        if (value != null) {
            keyHash = value.hashCode();
        } else {
            keyHash = 0;
        }

        value = this.getValue();
        int valueHash = 0;

        if (value != null) {
            valueHash = value.hashCode();
        }

        // Key hash XOR value hash, with null counting as 0, as Map.Entry specifies; for example, a
        // null key with a null value hashes to 0.
        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object value) {
        BaseMap map = this.map;
        Map delegate = map.delegate();
        Object key = this.key;

        if (delegate != null) {
            return delegate.put(key, value);
        }

        this.updateIndex();

        int index = this.index;

        if (index == -1) {
            // If the key has gone, setting re-inserts it through put and reports no previous
            // value.
            map.put(key, value);
            return null;
        }

        Object oldValue = map.values()[index];
        // Writes into the values array in place, so the map's size and key order stay the same.
        map.values()[this.index] = value;

        return oldValue;
    }

    @Override
    public final String toString() {
        Object key = this.getKey();
        Object value = this.getValue();
        StringBuilder sb = new StringBuilder();
        sb.append(key).append("=").append(value);
        return sb.toString();
    }
}
