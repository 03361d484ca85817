package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A text scale option: the ratio applied to the text size and whether this option is the selected
 * one. Input field state starts unselected at Ratio.ONE.
 */
public final class ScaleSetting {
    public final boolean selected;
    public final Ratio ratio;

    public ScaleSetting(boolean selected, Ratio ratio) {
        this.selected = selected;
        this.ratio = ratio;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaleSetting)) {
            return false;
        }
        ScaleSetting other = (ScaleSetting) obj;
        return this.selected == other.selected && Intrinsics.areEqual(this.ratio, other.ratio);
    }

    @Override
    public final int hashCode() {
        return this.ratio.hashCode() + (Boolean.hashCode(this.selected) * 31);
    }

    @Override
    public final String toString() {
        return "ScaleSetting(selected=" + this.selected + ", ratio=" + this.ratio + ")";
    }
}
