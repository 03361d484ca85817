/*
 * Pairs a key with a mutable Easing value and defines equality and hashing over both parts.
 */
package unnamed;

import androidx.compose.animation.core.Easing;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKeyValue {
    public final Object key;
    public Easing value;

    public CacheKeyValue(Object key, Easing value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return result;
        }

        if (o instanceof CacheKeyValue) {
            CacheKeyValue anon = (CacheKeyValue) o;
            result = true;
            // The key is compared with equals, so it must be non-null. The value goes through
            // areEqual, so two null values count as equal.
            if (!anon.key.equals(key) || !Intrinsics.areEqual(anon.value, value)) {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // The value's hash is part of the result, so reassigning value while this object is a key
        // in a hash-based collection leaves it in the wrong bucket.
        int hash = CommonHelpers.combineIntHash(0, key.hashCode() * 31, 31);
        return value.hashCode() + hash;
    }
}
