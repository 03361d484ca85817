/*
 * Keeps per-key timestamps in a memory map backed by a PersistentStore, and picks which state id a
 * div element shows. getCacheEntry loads timestamps lazily from the store. updateTimestamp writes
 * the memory map and the tag storage, and also the store unless the update is temporary.
 * resolveTextValue tries, in order, a scope variable, the div's tag storage group, the persisted
 * state, the default expression and then the first listed state. The memory map is locked on
 * itself.
 */
package unnamed;

import androidx.collection.ArrayMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TimestampCache {

    public final GroupedStringMap tagStorage;
    public final ArrayMap memoryCache;
    public final PersistentStore persistentStore;
    public final LinkedHashMap pendingEntries;

    public TimestampCache(PersistentStore persistentStore, GroupedStringMap tagStorage) {
        this.persistentStore = persistentStore;
        this.tagStorage = tagStorage;
        this.memoryCache = new ArrayMap(0);
        this.pendingEntries = new LinkedHashMap();
    }

    /**
     * ArrayMap.get cannot tell a stored null from a missing key, so keys with no stored timestamp
     * are read from the store again on each call.
     */
    public final CacheEntry2 getCacheEntry(TextValue key) {
        ArrayMap cache = this.memoryCache;
        synchronized (cache) {
            CacheEntry2 entry = (CacheEntry2) cache.get(key);
            if (entry == null) {
                CacheEntry2 item = null;
                String stored = (String) this.persistentStore.timestamps.get(key.value);
                if (stored != null) {
                    // Throws NumberFormatException if the stored text is not a number. Example:
                    // "1500" becomes an entry with timestamp 1500.
                    long timestamp = Long.parseLong(stored);
                    item = new CacheEntry2(timestamp);
                }

                cache.put(key, item);
                entry = item;
            }

            return entry;
        }
    }

    public final String resolveTextValue(VariableSource source, DivContext divContext, ExpressionScope scope, String path) {
        String divId = divContext.getDivTag().id;
        String variableName = source.stateIdVariable;
        if (variableName != null) {
            VariableHolder variable = scope.getVariable(variableName);
            String variableValue = null;
            if (variable != null) {
                Object value = variable.getValue();
                if (value != null) {
                    variableValue = value.toString();
                }
            }

            // A variable that exists but holds null falls through to the next source.
            if (variableValue != null) {
                return variableValue;
            }
        }

        GroupedStringMap informer = this.tagStorage;
        synchronized (informer.groups) {
            Map group = (Map) informer.groups.get(divId);
            String item = null;
            if (group != null) {
                item = (String) group.get(path);
            }

            if (item != null) {
                return item;
            }
        }

        // Persisted states are keyed by the pair (divId, path).
        String stateId = (String) this.persistentStore.states.get(new Pair2(divId, path));
        if (stateId == null) {
            Expression defaultExpression = source.defaultStateId;
            if (defaultExpression != null) {
                stateId = (String) defaultExpression.resolve(scope);
            } else {
                stateId = null;
            }

            // With no default and an empty state list, the result is null.
            if (stateId == null) {
                DivStateItem firstState = (DivStateItem) CollectionHelpers.firstOrNull(source.states);
                String firstStateId;
                if (firstState != null) {
                    firstStateId = firstState.stateId;
                } else {
                    firstStateId = null;
                }

                return firstStateId;
            }
        }

        return stateId;
    }

    public final void updateTimestamp(TextValue key, long timestamp, boolean temporary) {
        // The EMPTY key is ignored.
        if (!TextValue.EMPTY.equals(key)) {
            // getCacheEntry takes the same monitor; Java monitors are reentrant, so the nested
            // lock does not block.
            synchronized (this.memoryCache) {
                CacheEntry2 current = this.getCacheEntry(key);
                CacheEntry2 item;
                if (current != null) {
                    // Keeps the previous entry's state and replaces only the timestamp.
                    item = new CacheEntry2(timestamp, current.state);
                } else {
                    item = new CacheEntry2(timestamp);
                }

                this.memoryCache.put(key, item);

                this.tagStorage.put3(key.value, "", String.valueOf(timestamp));
                // A temporary update stays in memory and tag storage only. Example: (k, 1700,
                // true) sets the memory entry to 1700 and the tag value to "1700", and leaves the
                // store unchanged.
                if (!temporary) {
                    PersistentStore saver = this.persistentStore;
                    String value = key.value;
                    String timestampText = String.valueOf(timestamp);
                    saver.timestamps.put(value, timestampText);
                }
            }
        }
    }
}
