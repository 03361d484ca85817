/*
 * Fixed padding of 4 on the left and right and 2 on the top and bottom, the same for every layout
 * direction.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

public final class AbsolutePadding implements PaddingValues {
    public final float calculateLeftPadding(LayoutDirection layoutDirection) {
        return 4;
    }

    public final float calculateTopPadding() {
        return 2;
    }

    public final float calculateRightPadding(LayoutDirection layoutDirection) {
        return 4;
    }

    public final float calculateBottomPadding() {
        return 2;
    }

    public final boolean equals(Object obj) {
        // Each isSame call compares a constant with itself, so only the type check decides the
        // result.
        return (obj instanceof AbsolutePadding) && DpHelper.isSame(4, 4) && DpHelper.isSame(2, 2) && DpHelper.isSame(4, 4) && DpHelper.isSame(2, 2);
    }

    public final int hashCode() {
        // Only constants feed the hash, so every instance has the same hash code.
        return Float.hashCode(2) + HashCodes.combine(HashCodes.combine(Float.hashCode(4) * 31, 2, 31), 4, 31);
    }

    public final String toString() {
        return "PaddingValues.Absolute(left=" + DpHelper.format(4) + ", top=" + DpHelper.format(2) + ", right=" + DpHelper.format(4) + ", bottom=" + DpHelper.format(2) + ")";
    }
}
