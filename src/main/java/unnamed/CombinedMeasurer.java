/*
 * Presents two WindowInsets as one by adding them side by side. Each of top, left, bottom and
 * right is the first inset's value plus the second's, measured with the same Density and, for left
 * and right, the same LayoutDirection. Equality and hashing go by the pair in order, so combining
 * a with b is not equal to combining b with a.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.WindowInsets;

public final class CombinedMeasurer implements WindowInsets {
    public final WindowInsets first;
    public final WindowInsets second;

    public CombinedMeasurer(WindowInsets first, WindowInsets second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int getTop(androidx.compose.ui.unit.Density measurer) {
        return first.getTop(measurer) + second.getTop(measurer);
    }

    @Override
    public final int getLeft(androidx.compose.ui.unit.Density measurer, LayoutDirection layoutDirection) {
        return first.getLeft(measurer, layoutDirection) + second.getLeft(measurer, layoutDirection);
    }

    @Override
    public final int getBottom(androidx.compose.ui.unit.Density measurer) {
        return first.getBottom(measurer) + second.getBottom(measurer);
    }

    @Override
    public final int getRight(androidx.compose.ui.unit.Density measurer, LayoutDirection layoutDirection) {
        return first.getRight(measurer, layoutDirection) + second.getRight(measurer, layoutDirection);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CombinedMeasurer)) return false;
        CombinedMeasurer other = (CombinedMeasurer) o;
        return Intrinsics.areEqual(other.first, first) && other.second.equals(second);
    }

    @Override
    public final int hashCode() {
        // Weighting the second hash by 31 makes order count: first 5 and second 7 give 5 + 217 =
        // 222, while the swapped pair gives 7 + 155 = 162.
        return first.hashCode() + (second.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "(" + first + " + " + second + ")";
    }
}
