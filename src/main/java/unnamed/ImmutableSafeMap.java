/*
 * LinkedHashMap that can be frozen. Writes through put, putAll, remove and clear first check the
 * mutable flag and report through ErrorReporter.reportUnsupported when it is false. put and putAll
 * also reject null keys and values through getClass calls, which throw NullPointerException.
 * equals and hashCode treat byte[] values by content, with computeHash giving each element's hash,
 * so two maps holding equal arrays compare equal and hash alike.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

// Map that can be frozen; byte[] values are hashed and compared by content.
public final class ImmutableSafeMap extends LinkedHashMap {
    /**
     * Created in the static block and frozen there, so writes to this shared instance are
     * reported.
     */
    public static final ImmutableSafeMap EMPTY_MUTABLE;
    /**
     * True after the no-argument constructor. The Map-copying constructor leaves it at its
     * default, false.
     */
    public boolean mutable;

    static {
        ImmutableSafeMap empty;
        empty = new ImmutableSafeMap();
        EMPTY_MUTABLE = empty;
        empty.mutable = false;
    }

    public ImmutableSafeMap() {
        this.mutable = true;
    }

    /**
     * Byte arrays are hashed by content: the hash starts at the length and each signed byte is
     * folded in as hash * 31 + b. For {1, 2}, 2 becomes 63 and then 1955. A result of 0, as for an
     * empty array, becomes 1.
     */
    public static int computeHash(Object data) {
        int hash = 0;
        if (data instanceof byte[]) {
            byte[] bArr = (byte[]) data;
            int length = bArr.length;
            int dataHash = length;
            Charset charset = java.nio.charset.StandardCharsets.UTF_8;
            for (int i = 0; i < length; i++) {
                dataHash = (dataHash * 31) + bArr[i];
            }
            if (dataHash == 0) {
                dataHash = 1;
            }
            return dataHash;
        }
        // EnumLite values are reported as unsupported, and the hash stays 0 if that call returns.
        if (data instanceof com.google.protobuf.Internal.EnumLite) {
            ErrorReporter.reportUnsupported();
        } else {
            // Other objects use their own hashCode, so data must be non-null here.
            hash = data.hashCode();
        }
        return hash;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            ErrorReporter.reportUnsupported();
        }
    }

    /**
     * An empty map yields a fresh mutable map. Otherwise the entries are copied into a new map
     * that is then made mutable, so the result is writable either way.
     */
    public final ImmutableSafeMap copyImmutable() {
        if (this.isEmpty()) {
            return new ImmutableSafeMap();
        }
        ImmutableSafeMap copy = new ImmutableSafeMap(this);
        copy.mutable = true;
        return copy;
    }

    @Override
    public final void clear() {
        this.checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map returns the shared empty set instead of the live entry view.
        return this.isEmpty() ? Collections.EMPTY_SET : super.entrySet();
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Map) {
            Map map = (Map) o;
            if (this == map) {
                return true;
            }
            // Sizes are compared first. Then each key must be present in the other map with a
            // matching value: byte arrays by Arrays.equals, everything else by equals.
            if (this.size() != map.size()) {
                return false;
            }
            Iterator iterator = this.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (!map.containsKey(entry.getKey())) {
                    return false;
                }
                Object value = entry.getValue();
                Object other = map.get(entry.getKey());
                boolean same = value instanceof byte[] && other instanceof byte[]
                        ? Arrays.equals((byte[]) value, (byte[]) other)
                        : value.equals(other);
                if (!same) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Sums key hash XOR value hash over all entries. The result does not depend on iteration
        // order and agrees with equals on byte[] content.
        Iterator it = this.entrySet().iterator();
        int hashCode = 0;
        while (it.hasNext()) {
            Map.Entry next = (Map.Entry) it.next();
            hashCode += computeHash(next.getKey()) ^ computeHash(next.getValue());
        }
        return hashCode;
    }

    @Override
    public final Object put(Object key, Object value) {
        this.checkMutable();
        Charset charset = java.nio.charset.StandardCharsets.UTF_8;
        // getClass throws NullPointerException for a null key or value, so nulls are rejected
        // before the entry is stored.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        this.checkMutable();
        // Every key and value is checked for null before anything is copied, so an incoming map
        // holding a null leaves this one unchanged.
        for (Object key : map.keySet()) {
            Charset charset = java.nio.charset.StandardCharsets.UTF_8;
            key.getClass();
            map.get(key).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        this.checkMutable();
        return super.remove(key);
    }

    /**
     * Leaves mutable false, so the result is frozen. copyImmutable sets it to true afterwards.
     */
    public ImmutableSafeMap(Map map) {
        super(map);
    }
}
