/*
 * An immutable name/value pair whose display name is the name. Equality and hashing both use the
 * two fields together.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import unnamed.displayname.TextUtils2;

public final class UrlStoredValue extends TextUtils2 {
    public final String name;
    public final String value;

    public UrlStoredValue(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final String getDisplayName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UrlStoredValue) {
            UrlStoredValue other = (UrlStoredValue) obj;
            if (Intrinsics.areEqual(this.name, other.name) && this.value.equals(other.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is computed as 31 * name hash + value hash, so name hash 1 and value hash 2
        // give 33. It agrees with equals because both use the same two fields.
        return this.value.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UrlStoredValue(name=" + this.name + ", value=" + this.value + ")";
    }
}
