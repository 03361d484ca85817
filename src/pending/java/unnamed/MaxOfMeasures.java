package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each intrinsic size is the larger of the two measures. For example, min widths of 40 and 60 give
 * 60.
 */
public final class MaxOfMeasures implements IntrinsicSizes {
    public final IntrinsicSizes first;
    public final IntrinsicSizes second;

    public MaxOfMeasures(final IntrinsicSizes first, final IntrinsicSizes second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int getMinIntrinsicWidth(final DensityProvider density) {
        return Math.max(this.first.getMinIntrinsicWidth(density), this.second.getMinIntrinsicWidth(density));
    }

    @Override
    public final int getMinIntrinsicHeight(final DensityProvider density, final DirectionMode direction) {
        return Math.max(this.first.getMinIntrinsicHeight(density, direction), this.second.getMinIntrinsicHeight(density, direction));
    }

    @Override
    public final int getMaxIntrinsicWidth(final DensityProvider density) {
        return Math.max(this.first.getMaxIntrinsicWidth(density), this.second.getMaxIntrinsicWidth(density));
    }

    @Override
    public final int getMaxIntrinsicHeight(final DensityProvider density, final DirectionMode direction) {
        return Math.max(this.first.getMaxIntrinsicHeight(density, direction), this.second.getMaxIntrinsicHeight(density, direction));
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MaxOfMeasures)) {
            return false;
        }
        final MaxOfMeasures obj = (MaxOfMeasures) o;
        return Intrinsics.areEqual(obj.first, this.first) && Intrinsics.areEqual(obj.second, this.second);
    }

    @Override
    public final int hashCode() {
        // Order-sensitive, like equals, so (a, b) and (b, a) differ. For example, hashes 2 and 3
        // give 2 + 31 * 3 = 95.
        return this.first.hashCode() + 31 * this.second.hashCode();
    }

    @Override
    public final String toString() {
        return "(" + this.first + " ∪ " + this.second + ")";
    }
}
