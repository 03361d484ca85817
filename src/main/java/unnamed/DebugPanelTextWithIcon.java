/*
 * Immutable value holding a debug panel label's text, color attribute, optional icon and text
 * style, with equality, hashing and toString built from those four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.yandex.mobile.ads.R;

public final class DebugPanelTextWithIcon {
    public final String text;
    public final int color;
    public final Integer icon;
    public final int style;

    /**
     * Each set bit in mask replaces the matching argument with a default: bit 2 sets the primary
     * label color attribute, bit 4 clears icon to null, and bit 8 sets the Body1 text style. For
     * example, mask 10 defaults color and style but keeps text and icon as passed.
     */
    public DebugPanelTextWithIcon(String text, int color, Integer icon, int style, int mask) {
        color = (mask & 2) != 0 ? R.attr.debug_panel_label_primary : color;
        style = (mask & 8) != 0 ? R.style.DebugPanelText_Body1 : style;
        icon = (mask & 4) != 0 ? null : icon;
        this.text = text;
        this.color = color;
        this.icon = icon;
        this.style = style;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DebugPanelTextWithIcon)) {
            return false;
        }
        DebugPanelTextWithIcon debugPanelTextWithIcon = (DebugPanelTextWithIcon) other;
        return Intrinsics.areEqual(this.text, debugPanelTextWithIcon.text) && this.color == debugPanelTextWithIcon.color && Intrinsics.areEqual(this.icon, debugPanelTextWithIcon.icon) && this.style == debugPanelTextWithIcon.style;
    }

    public final int hashCode() {
        // Mixes text and color through combineIntHash, then folds in icon, counting 0 when it is
        // null, and style with a multiplier of 31, so every field compared by equals feeds the
        // hash.
        int i = CommonHelpers.combineIntHash(this.color, this.text.hashCode() * 31, 31);
        Integer num = this.icon;
        return Integer.hashCode(this.style) + ((i + (num == null ? 0 : num.hashCode())) * 31);
    }

    public final String toString() {
        String str = this.text;
        int i = this.color;
        Integer num = this.icon;
        int i2 = this.style;
        StringBuilder sb = new StringBuilder("DebugPanelTextWithIcon(text=");
        sb.append(str);
        sb.append(", color=");
        sb.append(i);
        sb.append(", icon=");
        sb.append(num);
        sb.append(", style=");
        sb.append(i2);
        sb.append(")");
        return sb.toString();
    }
}
