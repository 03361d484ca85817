/*
 * Looks up string keys in an optional map; EMPTY has no map, so every lookup on it returns null.
 */
package unnamed;

import java.util.Map;

public final class MapArguments implements StringLookup {
    public static final MapArguments EMPTY = new MapArguments(null);
    public final Map values;

    public MapArguments(Map values) {
        this.values = values;
    }

    @Override
    public Object get(String key) {
        return this.values == null ? null : this.values.get(key);
    }
}
