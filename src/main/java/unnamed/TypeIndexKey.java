/*
 * Map key pairing a word kind with an index; two keys match when the kind is the same instance and
 * the indices are equal.
 */
package unnamed;

public final class TypeIndexKey {
    public final WordKind type;
    public final int index;

    public TypeIndexKey(WordKind type, int index) {
        this.type = type;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeIndexKey)) {
            return false;
        }
        TypeIndexKey other = (TypeIndexKey) obj;
        return this.type == other.type && this.index == other.index;
    }

    @Override
    public final int hashCode() {
        // Combined as index plus 31 times the kind's hash, so a null type throws here.
        return Integer.hashCode(this.index) + (this.type.hashCode() * 31);
    }
}
