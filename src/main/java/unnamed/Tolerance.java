/*
 * Holds a non-negative slack below and above a position and uses it to pick whichever of two
 * candidate positions falls inside that window, preferring the nearer one. When both slacks are
 * zero, as in ZERO, clamp returns the position unchanged.
 */
package unnamed;

public final class Tolerance {
    public static final Tolerance ZERO;

    public final long lowerSlack;

    public final long upperSlack;

    static {
        Tolerance zero = new Tolerance(0L, 0L);
        new Tolerance(Long.MAX_VALUE, Long.MAX_VALUE);
        new Tolerance(Long.MAX_VALUE, 0L);
        new Tolerance(0L, Long.MAX_VALUE);
        ZERO = zero;
    }

    public Tolerance(long lowerSlack, long upperSlack) {
        boolean z = false;
        // Both slacks must be >= 0; checkArgument throws IllegalArgumentException otherwise.
        androidx.media3.common.util.Assertions.checkArgument(lowerSlack >= 0);
        androidx.media3.common.util.Assertions.checkArgument(upperSlack >= 0 ? true : z);
        this.lowerSlack = lowerSlack;
        this.upperSlack = upperSlack;
    }

    public final long clamp(long position, long first, long second) {
        long lower = this.lowerSlack;
        long upper = this.upperSlack;
        if (lower == 0 && upper == 0) {
            return position;
        }
        int sdkInt = androidx.media3.common.util.Util.SDK_INT;
        // Saturating subtraction and addition of the slack around the position.
        long lowerBound = position - lower;
        // Subtraction overflowed only if the operands differ in sign and the result's sign differs
        // from position; the bound then saturates. For example, position Long.MIN_VALUE + 5 with
        // lower slack 10 wraps positive and becomes Long.MIN_VALUE.
        if (((lower ^ position) & (position ^ lowerBound)) < 0L) {
            lowerBound = Long.MIN_VALUE;
        }
        long upperBound = position + upper;
        if (((upper ^ upperBound) & (position ^ upperBound)) < 0L) {
            upperBound = Long.MAX_VALUE;
        }
        boolean firstInRange = first >= lowerBound && first <= upperBound;
        boolean secondInRange = second >= lowerBound && second <= upperBound;
        if (firstInRange && secondInRange) {
            // Both inside: the nearer one wins, with ties going to first. Position 100, slacks 10
            // and 10, first 95, second 104 gives distances 5 and 4, so 104.
            return Math.abs(first - position) <= Math.abs(second - position) ? first : second;
        }
        if (firstInRange) {
            return first;
        }
        if (secondInRange) {
            return second;
        }
        // Neither candidate is inside the window, so the saturated lower bound is returned.
        return lowerBound;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && Tolerance.class == obj.getClass()) {
            Tolerance tolerance = (Tolerance) obj;
            return this.lowerSlack == tolerance.lowerSlack && this.upperSlack == tolerance.upperSlack;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is cut to its low 32 bits before mixing; equal slacks still give equal hashes,
        // which keeps this consistent with equals.
        return (((int) this.lowerSlack) * 31) + ((int) this.upperSlack);
    }
}
