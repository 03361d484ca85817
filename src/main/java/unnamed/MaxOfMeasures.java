/*
 * Combines two WindowInsets into one that returns the larger value of the two for each side; left
 * and right also pass the layout direction through. Equality, hash code and string form all depend
 * on the order of the two parts.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.WindowInsets;

/**
 * Each inset is the larger of the two measures. For example, top insets of 40 and 60 give
 * 60.
 */
public final class MaxOfMeasures implements WindowInsets {
    public final WindowInsets first;
    public final WindowInsets second;

    public MaxOfMeasures(final WindowInsets first, final WindowInsets second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int getTop(final androidx.compose.ui.unit.Density density) {
        return Math.max(this.first.getTop(density), this.second.getTop(density));
    }

    @Override
    public final int getLeft(final androidx.compose.ui.unit.Density density, final LayoutDirection direction) {
        return Math.max(this.first.getLeft(density, direction), this.second.getLeft(density, direction));
    }

    @Override
    public final int getBottom(final androidx.compose.ui.unit.Density density) {
        return Math.max(this.first.getBottom(density), this.second.getBottom(density));
    }

    @Override
    public final int getRight(final androidx.compose.ui.unit.Density density, final LayoutDirection direction) {
        return Math.max(this.first.getRight(density, direction), this.second.getRight(density, direction));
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
        // Order matters: swapping first and second gives an unequal object even though every inset
        // is the same.
        return Intrinsics.areEqual(obj.first, this.first) && Intrinsics.areEqual(obj.second, this.second);
    }

    @Override
    public final int hashCode() {
        // Example: parts hashing to 1 and 2 give 1 + 31 × 2 = 63, while the swapped pair gives 2 +
        // 31 × 1 = 33, which stays consistent with equals.
        return this.first.hashCode() + 31 * this.second.hashCode();
    }

    @Override
    public final String toString() {
        // Example output: "(a ∪ b)" for parts whose strings are a and b.
        return "(" + this.first + " ∪ " + this.second + ")";
    }
}
