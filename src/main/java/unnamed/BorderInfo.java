/*
 * Holds a brush for a border whose width is always the constant 1.0, and gives it value equality,
 * a hash and a text form built from that width and the brush.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BorderInfo {

    public final androidx.compose.ui.graphics.Brush brush;

    public BorderInfo(androidx.compose.ui.graphics.Brush brush) {
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BorderInfo)) return false;
        return DpUnits.isEqual(1.0f, 1.0f)
                && Intrinsics.areEqual(this.brush, ((BorderInfo) other).brush);
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(1.0f);
        // The width's hash comes first, then 31 times that plus the brush hash, so two borders
        // with equal brushes hash alike.
        result = 31 * result + this.brush.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        return "BorderStroke(width=" + DpUnits.format(1.0f) + ", brush=" + this.brush + ')';
    }
}
