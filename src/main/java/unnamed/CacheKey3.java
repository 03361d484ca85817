/*
 * Value key that pairs an ActionParams with an int index, so it can be used in hash-based maps.
 * Equality and hash both use exactly these two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey3 {

    public final ActionParams key;
    public final int index;

    public CacheKey3(ActionParams key, int index) {
        super();
        this.key = key;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CacheKey3)) {
            return false;
        } else {
            CacheKey3 that = (CacheKey3) other;
            // Intrinsics.areEqual accepts null keys, but hashCode calls key.hashCode(), so the key
            // must be non-null for hashing.
            if (!Intrinsics.areEqual(this.key,
                    that.key)) {
                return false;
            } else if (index != that.index) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // For example, index 2 with a key hash of 10 gives 2 + 310 = 312. A large key hash wraps
        // on overflow, which still yields a usable hash.
        return index + key.hashCode() * 31;
    }
}
