package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Sums two measurers in both axes. The operand order affects hashCode and toString, so (a, b) and
 * (b, a) are generally unequal.
 */
public final class CombinedMeasurer implements Measurer {
    public final Measurer first;
    public final Measurer second;

    public CombinedMeasurer(Measurer first, Measurer second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int measureWidth(androidx.compose.ui.unit.Density measurer) {
        return first.measureWidth(measurer) + second.measureWidth(measurer);
    }

    @Override
    public final int measureWidth(androidx.compose.ui.unit.Density measurer, LayoutDirection layoutDirection) {
        return first.measureWidth(measurer, layoutDirection) + second.measureWidth(measurer, layoutDirection);
    }

    @Override
    public final int measureHeight(androidx.compose.ui.unit.Density measurer) {
        return first.measureHeight(measurer) + second.measureHeight(measurer);
    }

    @Override
    public final int measureHeight(androidx.compose.ui.unit.Density measurer, LayoutDirection layoutDirection) {
        return first.measureHeight(measurer, layoutDirection) + second.measureHeight(measurer, layoutDirection);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CombinedMeasurer)) return false;
        CombinedMeasurer other = (CombinedMeasurer) o;
        // first may be null on the other side, but second is dereferenced here and in hashCode, so
        // it must be non-null.
        return Intrinsics.areEqual(other.first, first) && other.second.equals(second);
    }

    @Override
    public final int hashCode() {
        // Swapping first and second changes the hash, matching the order-sensitive equality.
        return first.hashCode() + (second.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "(" + first + " + " + second + ")";
    }
}
