/*
 * Cross-axis alignment that positions a child horizontally by delegating to a Compose
 * Alignment.Horizontal; equality, hash and text form depend on that alignment alone.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.Placeable;

public final class HorizontalCrossAxisAlignment extends ByteShapeBase {
    public final androidx.compose.ui.Alignment.Horizontal alignment;

    public HorizontalCrossAxisAlignment(androidx.compose.ui.Alignment.Horizontal textStyleKey) {
        super((byte) 1);
        this.alignment = textStyleKey;
    }

    @Override // unnamed.ByteShapeBase
    public final int getCrossAxisPosition(int i, int i2, LayoutDirection layoutDirection, Placeable layoutScope, int i3) {
        return this.alignment.align(i2, i, layoutDirection);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalCrossAxisAlignment)) {
            return false;
        }
        HorizontalCrossAxisAlignment horizontalCrossAxisAlignment = (HorizontalCrossAxisAlignment) obj;
        return Intrinsics.areEqual(this.alignment, horizontalCrossAxisAlignment.alignment);
    }

    @Override
    public final int hashCode() {
        return this.alignment.hashCode();
    }

    @Override
    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.alignment + ')';
    }
}
