/*
 * Value pair of two TimestampPositions with field-wise equality and hashing; toString prints "[a]"
 * when both are equal and "[a, b]" otherwise.
 */
package unnamed;

public final class StatePair2 {
    public final TimestampPosition first;
    public final TimestampPosition second;

    public boolean equals(Object obj) {
        boolean ret;
        if (this == obj) {
            ret = true;
        } else if (obj == null || this.getClass() != obj.getClass()) {
            ret = false;
        } else {
            ret = true;

            StatePair2 other = (StatePair2) obj;

            if (!this.first.equals(other.first) || !this.second.equals(other.second)) {
                ret = false;
            }
        }

        return ret;
    }

    public int hashCode() {
        // Both fields must be non-null here and in equals. The hash is 31·h(first) + h(second), so
        // swapping the fields usually changes it.
        return first.hashCode() * 31 + second.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(first);
        // Uses equals, not identity, to decide whether the second element is printed.
        if (!first.equals(second)) {
            sb.append(", ");
            sb.append(second);
        }
        sb.append(']');
        return sb.toString();
    }

    public StatePair2(TimestampPosition first, TimestampPosition second) {
        this.first = first;
        this.second = second;
    }
}
