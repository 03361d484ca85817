/*
 * Immutable name/value pair with value equality. name must be non-null, while value may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Param {
    public final String name;
    public final String value;

    public Param(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Param)) {
            return false;
        }
        // A null name makes this throw NullPointerException, and hashCode does the same.
        return this.name.equals(((Param) other).name) && Intrinsics.areEqual(this.value, ((Param) other).value);
    }

    @Override
    public int hashCode() {
        // For example, a null value gives name.hashCode() * 31.
        return (this.value == null ? 0 : this.value.hashCode()) + (this.name.hashCode() * 31);
    }

    @Override
    public String toString() {
        return CommonHelpers.concatFourStrings("Param(name=", this.name, ", value=", this.value, ")");
    }
}
