/*
 * Mutable map entry for a HybridSortedMap, keyed by a Comparable. Entries sort by key, equal any
 * Map.Entry that has an equal key and value, and send every value change through the owning map's
 * mutability check first.
 */
package unnamed;

import java.util.Map;

public final class SmallSortedMapEntry implements Map.Entry, Comparable {
    public final Comparable key;
    public Object value;
    public final HybridSortedMap map;

    public SmallSortedMapEntry(HybridSortedMap hybridSortedMap, Comparable comparable, Object obj) {
        this.map = hybridSortedMap;
        this.key = comparable;
        this.value = obj;
    }

    public final Comparable getComparableKey() {
        return this.key;
    }

    @Override
    public final int compareTo(Object obj) {
        // Only another SmallSortedMapEntry can be compared, because any other type throws
        // ClassCastException, and a null key here throws NullPointerException.
        return this.key.compareTo(((SmallSortedMapEntry) obj).getComparableKey());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Comparable comparable = this.key;
            Object key = entry.getKey();
            // Keys and values are compared null-safely, so a null key matches only another null
            // key.
            if (comparable != null ? !comparable.equals(key) : key != null) {
                return false;
            }
            Object obj2 = this.value;
            Object value = entry.getValue();
            if ((obj2 == null) ? value == null : obj2.equals(value)) {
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
        return this.value;
    }

    @Override
    public final int hashCode() {
        Comparable comparable = this.key;
        int hashCode = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.value;
        // The key hash XOR the value hash is the Map.Entry rule, so this entry hashes the same as
        // any equal entry of another map, such as a HashMap.
        return hashCode ^ (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object obj) {
        // ensureMutable runs before the assignment, so if it throws, the old value stays in place.
        this.map.ensureMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }

    public SmallSortedMapEntry(HybridSortedMap hybridSortedMap, Map.Entry entry) {
        // The given entry's key must be Comparable, otherwise the cast throws ClassCastException.
        this(hybridSortedMap, (Comparable) entry.getKey(), entry.getValue());
    }
}
