/*
 * Map over a delegate that treats a null key as absent on some reads while passing every write
 * straight through. containsKey, get, size and isEmpty ignore a null key, and entrySet and keySet
 * wrap the delegate's sets with an EntryMapper. put, putAll, remove, clear, values and toString go
 * to the delegate unchanged, so a value stored under null still appears in values() and toString.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NullKeyIgnoringMap implements Map {
    public final Map delegate;

    public NullKeyIgnoringMap(Map delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void clear() {
        delegate.clear();
    }

    @Override
    public final boolean containsKey(Object key) {
        // A null key always answers false here, even if the delegate holds one.
        return key != null && delegate.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        // Scans the wrapped entry set instead of calling delegate.containsValue, so only entries
        // that set yields are checked. A null value matches a null entry value; any other value is
        // compared with value.equals.
        Iterator iterator = ((EntrySet)entrySet()).iterator();
        if (value == null) {
            while (iterator.hasNext()) {
                if (((Map.Entry)iterator.next()).getValue() != null) continue;
                return true;
            }
            return false;
        }
        while (iterator.hasNext()) {
            if (!value.equals(((Map.Entry)iterator.next()).getValue())) continue;
            return true;
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        return ComposeUtils2.wrapSetWithComparator(delegate.entrySet(), new EntryMapper((byte)1));
    }

    @Override
    public final boolean equals(Object other) {
        if (other != null) {
            if (this == other) return true;
            if (!(other instanceof Map)) return false;
            Map map = (Map)other;
            EntrySet set = (EntrySet)entrySet();
            Set set2 = map.entrySet();
            if (!ComposeUtils2.setEquals(set, set2)) return false;
            return true;
        }
        return false;
    }

    @Override
    public final Object get(Object key) {
        if (key == null) {
            return null;
        }
        // The result is cast to List, so a delegate value of another type throws
        // ClassCastException. get(null) returns null even when the delegate holds a null key.
        return (List) delegate.get(key);
    }

    @Override
    public final int hashCode() {
        return ComposeUtils2.setHashCode(entrySet());
    }

    @Override
    public final boolean isEmpty() {
        Map map = delegate;
        // Empty when the delegate is empty or holds exactly one entry whose key is null; for
        // example, {null=x} counts as empty.
        if (!map.isEmpty() && (map.size() != 1 || !map.containsKey(null))) {
            return false;
        }
        return true;
    }

    @Override
    public final Set keySet() {
        return ComposeUtils2.wrapSetWithComparator(delegate.keySet(), new EntryMapper((byte)0));
    }

    @Override
    public final Object put(Object key, Object value) {
        // put(null, v) reaches the delegate if the delegate allows null keys, yet get(null) still
        // returns null afterwards.
        return delegate.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        delegate.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        return delegate.remove(key);
    }

    @Override
    public final int size() {
        Map map = delegate;
        // Subtracts one when a null key is present, so {null=x, a=y} reports size 1.
        return map.size() - (map.containsKey(null) ? 1 : 0);
    }

    @Override
    public final String toString() {
        return delegate.toString();
    }

    @Override
    public final Collection values() {
        return delegate.values();
    }
}
