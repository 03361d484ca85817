package unnamed;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Width or height of one measure minus another, never below zero.
 */
public final class SubtractedDimension implements DimensionMeasure {
    public final DimensionMeasure minuend;

    public final DimensionMeasure subtrahend;

    public SubtractedDimension(DimensionMeasure minuend, DimensionMeasure subtrahend) {
        this.minuend = minuend;
        this.subtrahend = subtrahend;
    }

    @Override
    public final int intrinsicMinWidth(Density cursor) {
        int difference = this.minuend.intrinsicMinWidth(cursor) - this.subtrahend.intrinsicMinWidth(cursor);
        // Clamps at zero. For example, 40 - 60 gives 0, not -20. The same rule applies to all four
        // intrinsic sizes.
        return difference < 0 ? 0 : difference;
    }

    @Override
    public final int intrinsicMinHeight(Density cursor, LayoutDirection measurables) {
        int difference = this.minuend.intrinsicMinHeight(cursor, measurables) - this.subtrahend.intrinsicMinHeight(cursor, measurables);
        return difference < 0 ? 0 : difference;
    }

    @Override
    public final int intrinsicMaxWidth(Density cursor) {
        int difference = this.minuend.intrinsicMaxWidth(cursor) - this.subtrahend.intrinsicMaxWidth(cursor);
        return difference < 0 ? 0 : difference;
    }

    @Override
    public final int intrinsicMaxHeight(Density cursor, LayoutDirection measurables) {
        int difference = this.minuend.intrinsicMaxHeight(cursor, measurables) - this.subtrahend.intrinsicMaxHeight(cursor, measurables);
        return difference < 0 ? 0 : difference;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SubtractedDimension)) {
            return false;
        } else {
            SubtractedDimension dimension = (SubtractedDimension)other;
            return Intrinsics.areEqual(dimension.minuend, this.minuend) && Intrinsics.areEqual(dimension.subtrahend, this.subtrahend);
        }
    }

    /**
     * Uses the same two fields as equals: 31 * minuend hash + subtrahend hash.
     */
    @Override
    public final int hashCode() {
        return this.subtrahend.hashCode() + this.minuend.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "(" + this.minuend + " - " + this.subtrahend + ")";
    }
}
