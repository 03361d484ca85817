/*
 * WindowInsets made by subtracting one insets object from another, side by side. Each side is the
 * minuend's value minus the subtrahend's, floored at 0, and is recomputed on every call from the
 * given density and layout direction. Two instances are equal when both operands are equal, and
 * hashCode and toString use the same pair.
 */
package unnamed;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.WindowInsets;

import kotlin.jvm.internal.Intrinsics;

public final class SubtractedDimension implements WindowInsets {
    public final WindowInsets minuend;

    public final WindowInsets subtrahend;

    public SubtractedDimension(WindowInsets minuend, WindowInsets subtrahend) {
        this.minuend = minuend;
        this.subtrahend = subtrahend;
    }

    @Override
    public final int getTop(Density cursor) {
        // Example: top 48 minus 24 gives 24, while 10 minus 24 would be -14 and is clamped to 0,
        // so no side is ever negative.
        int difference = this.minuend.getTop(cursor) - this.subtrahend.getTop(cursor);
        return difference < 0 ? 0 : difference;
    }

    @Override
    public final int getLeft(Density cursor, LayoutDirection measurables) {
        // Both operands get the same layout direction, so their left sides are resolved the same
        // way.
        int difference = this.minuend.getLeft(cursor, measurables) - this.subtrahend.getLeft(cursor, measurables);
        return difference < 0 ? 0 : difference;
    }

    @Override
    public final int getBottom(Density cursor) {
        int difference = this.minuend.getBottom(cursor) - this.subtrahend.getBottom(cursor);
        return difference < 0 ? 0 : difference;
    }

    @Override
    public final int getRight(Density cursor, LayoutDirection measurables) {
        int difference = this.minuend.getRight(cursor, measurables) - this.subtrahend.getRight(cursor, measurables);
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

    @Override
    public final int hashCode() {
        // 31 * minuend hash + subtrahend hash. Order matters: swapping the operands gives an
        // unequal instance.
        return this.subtrahend.hashCode() + this.minuend.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "(" + this.minuend + " - " + this.subtrahend + ")";
    }
}
