/*
 * Value wrapper for a count that should exceed zero, compared by its count.
 */
package unnamed;

public final class PositiveCount {
    public final int count;

    public PositiveCount(int i) {
        this.count = i;
        // The field is already assigned when a count of 0 or less is reported.
        if (!(i > 0)) {
            ErrorReporter.illegalArgument("Provided count should be larger than zero");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isCount = obj instanceof PositiveCount;
        if (isCount) {
            return isCount && this.count == ((PositiveCount) obj).count;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Negated count; equal counts give equal hashes, as equals requires.
        return -this.count;
    }
}
