/*
 * Value holder for a trial's remaining request count and its limit; equality and hash code cover
 * both fields.
 */
package unnamed;

public final class TrialRequestsState {
    public final long leftCount;
    public final long limit;

    public TrialRequestsState(final long leftCount, final long limit) {
        this.leftCount = leftCount;
        this.limit = limit;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TrialRequestsState)) {
            return false;
        }
        final TrialRequestsState other = (TrialRequestsState) o;
        return this.leftCount == other.leftCount && this.limit == other.limit;
    }

    @Override
    public final int hashCode() {
        // Example: leftCount 2 and limit 5 give 2 × 31 + 5 = 67.
        int n = Long.hashCode(this.leftCount);
        return n * 31 + Long.hashCode(this.limit);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // The printed name is AliceProTrialRequestsState, not the class name, e.g.
        // "AliceProTrialRequestsState(leftCount=2, limit=5)".
        sb.append("AliceProTrialRequestsState(leftCount=");
        sb.append(this.leftCount);
        sb.append(", limit=");
        sb.append(this.limit);
        sb.append(')');
        return sb.toString();
    }
}
