/*
 * Read-only Map base whose shared behaviour relies on the concrete ArrayImmutableMap. Lookups go
 * through the abstract get, while size, values and entries come from ArrayImmutableMap. put,
 * putAll, remove and clear each throw UnsupportedOperationException. The entry set is built lazily
 * once and then reused by hashCode and equals.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

public abstract class ImmutableMapBase2 implements Map, Serializable {
    public ImmutableMapBase2() {
    }

    public static final Entry[] EMPTY_ENTRY_ARRAY = new Entry[0];
    public transient ImmutableSetBase entrySetCache;

    @Override
    public final boolean containsValue(Object value) {
        // Any subclass other than ArrayImmutableMap gets a ClassCastException here, and likewise
        // in isEmpty, toString and entrySet.
        return ((ArrayImmutableMap) this).valueList.contains(value);
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object put(Object k, Object v) {
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract Object get(Object key);

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        Object result = get(key);
        // A key mapped to null cannot be told apart from an absent key here, and containsKey
        // treats the two the same way.
        return result != null ? result : defaultValue;
    }

    @Override
    public final boolean containsKey(Object key) {
        return get(key) != null;
    }

    @Override
    public final boolean isEmpty() {
        return ((ArrayImmutableMap) this).size() == 0;
    }

    @Override
    public final String toString() {
        ArrayImmutableMap state = ((ArrayImmutableMap) this);
        int size = state.size();
        if (size < 0) {
            ErrorReporter.illegalArgument(CommonHelpers.concatIntSuffix(size, "size cannot be negative but was: "));
            return null;
        }
        // Reserves about 8 characters per entry, computed in long and capped at 2^30 so that a
        // huge size cannot overflow int; for example, 3 entries reserve 24.
        int initialCapacity = (int) Math.min(8L * size, 1073741824);
        StringBuilder result = new StringBuilder(initialCapacity).append('{');
        boolean first = true;
        for (Iterator i = state.entrySet().iterator(); i.hasNext();) {
            Entry<?, ?> entry = (Entry<?, ?>) i.next();
            if (!first) {
                result.append(", ");
            }
            result.append(entry.getKey())
                    .append('=')
                    .append(entry.getValue());
            first = false;
        }
        return result.append('}').toString();
    }

    @Override
    public final int hashCode() {
        // Summing entry hashes follows the Map contract, so equal maps of any implementation hash
        // alike.
        return CommonUtils2.sumHashCodes(entrySet());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Map) {
            Map<?, ?> that = (Map<?, ?>) obj;
            // Compared by entry set, so this map equals any Map holding the same entries,
            // regardless of that map's class.
            return entrySet().equals(that.entrySet());
        }
        return false;
    }

    @Override
    public final ImmutableSetBase entrySet() {
        ImmutableSetBase result = entrySetCache;
        if (result == null) {
            ArrayImmutableMap asThis = (ArrayImmutableMap) this;
            result = asThis.isEmpty()
                    ? ArrayImmutableSet.EMPTY
                    : new EntrySetView(asThis);
            // Cached because the contents cannot change. Empty maps share ArrayImmutableSet.EMPTY,
            // and because the field is transient, a deserialized map rebuilds the set on first
            // use.
            entrySetCache = result;
        }
        return result;
    }
}
