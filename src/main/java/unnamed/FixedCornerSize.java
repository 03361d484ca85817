/*
 * An immutable value holding a corner radius as a float, compared by value.
 */
package unnamed;

/**
 * A corner radius given in dp (InteropUtils.createCornerSize).
 */
public final class FixedCornerSize {
    public final float dp;

    public FixedCornerSize(float dp) {
        this.dp = dp;
    }

    @Override
    public final boolean equals(Object other) {
        // Float.compare makes NaN equal to itself and 0.0f unequal to -0.0f, which matches
        // Float.hashCode.
        return other instanceof FixedCornerSize && Float.compare(this.dp, ((FixedCornerSize) other).dp) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dp);
    }

    @Override
    public final String toString() {
        return "FixedCornerSize(dp=" + this.dp + ")";
    }
}
