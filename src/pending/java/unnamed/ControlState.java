/*
 * An immutable set of three control flags plus an optional style, compared by value. equals checks
 * visible, enabled and selected before the style, and hashCode folds the same fields in the same
 * order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ControlState
        implements ControlStateBase {

    public final boolean isVisible;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final StyleSpec style;

    public ControlState(
            boolean isVisible,
            boolean isEnabled,
            boolean isSelected,
            StyleSpec style
    ) {
        this.isVisible = isVisible;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.style = style;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ControlState)) return false;
        if (isVisible != ((ControlState) object).isVisible) return false;
        if (isEnabled != ((ControlState) object).isEnabled) return false;
        if (isSelected != ((ControlState) object).isSelected) return false;
        // style may be null, and null-safe equality treats two null styles as equal.
        if (!Intrinsics.areEqual(style, ((ControlState) object).style)) return false;
        return true;
    }

    public final int hashCode() {
        // Example: isVisible false gives 1237*31 = 38347 as the starting value before the other
        // two flags are folded in.
        int i = Boolean.hashCode(this.isVisible) * 31;
        boolean bl = this.isEnabled;
        int i2 = HashCodes.combine(i, 31, bl);
        bl = this.isSelected;
        int i3 = HashCodes.combine(i2, 31, bl);
        StyleSpec style = this.style;
        // A null style adds 0.
        int i4 = style == null ? 0 : style.hashCode();
        return i3 + i4;
    }
}
