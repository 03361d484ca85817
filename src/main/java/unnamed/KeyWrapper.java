/*
 * Value wrapper whose equality and hash both come only from the wrapped key, so wrappers around
 * equal keys match in maps and sets.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KeyWrapper implements Keyed {
    public final KeyObject key;

    public KeyWrapper(KeyObject key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof KeyWrapper)) {
            return false;
        }

        KeyWrapper wrapper = (KeyWrapper) other;
        // areEqual accepts nulls and otherwise defers to key.equals.
        if (!Intrinsics.areEqual(this.key, wrapper.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
