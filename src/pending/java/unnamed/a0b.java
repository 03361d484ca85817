/*
 * Persistent map type over a pef root and a size whose lookups accept only mhb keys and wof
 * values, answering false, null or the given default for anything else; EMPTY starts from pef.e
 * with size 0.
 */
package unnamed;

public final class a0b extends d0b implements co2 {
    public static final a0b EMPTY;

    static {
        EMPTY = new a0b(pef.e, 0);
    }

    @Override
    public final boolean containsKey(Object key) {
        return key instanceof mhb ? super.containsKey((mhb) key) : false;
    }

    @Override
    public final boolean containsValue(Object value) {
        return value instanceof wof ? super.containsValue((wof) value) : false;
    }

    public final a0b f(mhb key, wof value) {
        int hash = key.hashCode();
        i31 newMap = a.u(hash, 0, key, value);
        // Returns this when a.u yields null; otherwise a new a0b over the result's b, with size b
        // plus 1 only when its a flag is set.
        return newMap == null ? this : new a0b((pef) newMap.b, b + (newMap.a ? 1 : 0));
    }

    @Override
    public final Object get(Object key) {
        return key instanceof mhb ? (wof) super.get((mhb) key) : null;
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        return !(key instanceof mhb) ? defaultValue : (wof) super.getOrDefault((mhb) key, (wof) defaultValue);
    }

    public a0b(pef root, int size) {
        super(root, size);
    }
}
