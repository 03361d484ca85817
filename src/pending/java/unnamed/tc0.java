/*
 * Adds java.util.Map behaviour to SimpleArrayMap: containsAll and removeAll work on keys, and
 * putAll reserves room before copying entries one at a time through put.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * SimpleArrayMap exposed as a Map. The entry, key and value views are created on first use and then
 * reused.
 */
public final class tc0 extends SimpleArrayMap implements Map {
    public ItemSet entrySetCache;
    public MapKeySet keySetCache;
    public MapValuesCollection valuesCache;

    public tc0() {
    }

    public tc0(int capacity) {
        super(capacity);
    }

    public tc0(SimpleArrayMap other) {
        super(other);
    }

    @Override
    public final Set entrySet() {
        ItemSet itemSet = this.entrySetCache;
        if (itemSet == null) {
            itemSet = new ItemSet(this);
            this.entrySetCache = itemSet;
        }
        return itemSet;
    }

    /**
     * Checks keys, not entries, and an empty collection gives true.
     */
    public final boolean containsAll(Collection collection) {
        for (Object key : collection) {
            if (!super.containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Absent or repeated keys leave the size unchanged, so the result is true only when at least
     * one key was removed.
     */
    public final boolean removeAll(Collection collection) {
        int oldSize = this.size;
        for (Object key : collection) {
            super.remove(key);
        }
        return oldSize != this.size;
    }

    @Override
    public final Set keySet() {
        MapKeySet mapKeySet = this.keySetCache;
        if (mapKeySet == null) {
            mapKeySet = new MapKeySet(this);
            this.keySetCache = mapKeySet;
        }
        return mapKeySet;
    }

    @Override
    public final void putAll(Map from) {
        int currentSize = this.size;
        // Capacity is reserved for the sum of both sizes before the loop, which overestimates when
        // keys overlap but means the loop never has to grow the arrays.
        ensureCapacity(from.size() + currentSize);
        for (Map.Entry entry : (Set<Map.Entry>) from.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Collection values() {
        MapValuesCollection mapValuesCollection = this.valuesCache;
        if (mapValuesCollection == null) {
            mapValuesCollection = new MapValuesCollection(this);
            this.valuesCache = mapValuesCollection;
        }
        return mapValuesCollection;
    }
}
