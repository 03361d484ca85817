/*
 * Pairs a key with an optional ActionParams value and compares both by content; key is
 * dereferenced directly in equals and hashCode, so a null key throws NullPointerException there.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NamedValueHolder extends AppUtils3 {

    public final String key;
    public final ActionParams value;

    public NamedValueHolder(String key, ActionParams value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NamedValueHolder)) {
            return false;
        } else if (!this.key.equals(((NamedValueHolder) other).key)) {
            return false;
        } else if (!Intrinsics.areEqual(this.value, ((NamedValueHolder) other).value)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Key hash times 31 plus the value hash, with null counting as 0: a key hashing to 3 with a
     * null value yields 93.
     */
    @Override
    public final int hashCode() {
        int keyHash = this.key.hashCode();
        ActionParams params = this.value;
        int valueHash;
        if (params == null) {
            valueHash = 0;
        } else {
            valueHash = params.hashCode();
        }

        return keyHash * 31 + valueHash;
    }
}
