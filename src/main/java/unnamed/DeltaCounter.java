/*
 * Mutable holder of a single int count; equals, hashCode and toString depend on count alone, so
 * changing count while the object sits in a hash-based collection changes its hash.
 */
package unnamed;

public final class DeltaCounter {
    public int count;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeltaCounter)) {
            return false;
        }
        DeltaCounter other = (DeltaCounter) o;
        return count == other.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(count);
    }

    @Override
    public final String toString() {
        // The text starts with DeltaCounter(count= and ToStringUtils.appendAndClose is given count
        // and a closing parenthesis to finish it.
        return ToStringUtils.appendAndClose(new StringBuilder("DeltaCounter(count="), count, ')');
    }
}
