/*
 * Value key pairing a count with a flag; equals and hashCode both use the two fields, so keys
 * built from the same arguments match in hash-based collections.
 */
package unnamed;

public final class CompositeKey {
    public final boolean enabled;
    public final int count;

    public CompositeKey(int i, boolean z) {
        this.enabled = z;
        this.count = i;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this != obj) {
            if (!(obj instanceof CompositeKey)) {
                return false;
            }
            CompositeKey other = (CompositeKey) obj;
            equal = false;
            if (this.enabled == other.enabled && this.count == other.count) {
                equal = true;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Example: count 5 and enabled true give 5 + 1231 * 31 = 38166.
        return Integer.hashCode(this.count) + Boolean.hashCode(this.enabled) * 31;
    }
}
