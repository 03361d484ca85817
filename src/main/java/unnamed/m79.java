package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map built entry by entry and then frozen: b() ends the building and returns the same map,
 * after which it can no longer change. Keeps insertion order.
 */
public final class m79 extends LinkedHashMap {
    private boolean readOnly;

    public m79() {
    }

    /** Ends the building: the map is read-only from now on. */
    public m79 b() {
        readOnly = true;
        return this;
    }

    private void checkWritable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object put(Object key, Object value) {
        checkWritable();
        return super.put(key, value);
    }

    @Override
    public void putAll(Map map) {
        checkWritable();
        super.putAll(map);
    }

    @Override
    public Object remove(Object key) {
        checkWritable();
        return super.remove(key);
    }

    @Override
    public void clear() {
        checkWritable();
        super.clear();
    }
}
