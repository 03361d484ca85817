/*
 * Immutable key made of a name, an optional flag and a nullable version, compared field by field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VersionedKey {
    public final String name;
    public final boolean optional;
    public final Long version;

    @Override
    public int hashCode() {
        String name = this.name;
        // A null name counts as 0, and HashCodes.combine folds in the flag before the version's
        // hash is added.
        int hash = HashCodes.combine((name == null ? 0 : name.hashCode()) * 31, 31, this.optional);
        Long version = this.version;
        return hash + (version != null ? version.hashCode() : 0);
    }

    public VersionedKey(String name, boolean optional, Long version) {
        this.name = name;
        this.optional = optional;
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof VersionedKey) {
                VersionedKey other = (VersionedKey) o;
                // Any differing field makes the keys unequal, including null against non-null;
                // areEqual treats two nulls as equal.
                if (!Intrinsics.areEqual(this.name, other.name) || this.optional != other.optional || !Intrinsics.areEqual(this.version, other.version)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }
}
