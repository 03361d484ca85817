/*
 * Wraps one AppInfo, delegating equality, hashing and string form to it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KnownValue {

    public final AppInfo value;
    public KnownValue(AppInfo appInfo) {
        this.value = appInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof KnownValue) {
                KnownValue other = (KnownValue)obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
                // first value.
                if (Intrinsics.areEqual(this.value, other.value)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences value directly, so it requires a non-null value.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Known(value=" + value + ")";
    }
}
