/*
 * Immutable popup window settings. The constructor folds three inputs into one integer of window
 * flag bits: a focus choice, a mode number and a clickable choice. Equality and hashing cover the
 * flags and the five other stored fields.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class PopupWindowProperties {
    public final int flags;
    public final boolean isSingleLine;
    public final boolean isVisible;
    public final boolean isClickable;
    public final boolean isFocusable;
    public final short code;

    /**
     * Passes mode 1 and clickable true, so isSingleLine is set and neither 0x2000 nor 0x200 is
     * added; only the focus choice picks the base flags.
     */
    public PopupWindowProperties(boolean focusable) {
        this(1, 0, focusable, true);
    }

    public PopupWindowProperties(int flags, int variant, boolean focusable, boolean clickable) {
        SecureFlagPolicy defaultMode = SecureFlagPolicy.Inherit;
        int windowFlags;
        if (!focusable) {
            windowFlags = 262152;
        } else {
            windowFlags = 262144;
        }
        // Only mode 2 adds 0x2000, and that mode also leaves isSingleLine false.
        if (flags == 2) {
            windowFlags |= 0x2000;
        }
        int finalFlags = !clickable ? windowFlags | 0x200 : windowFlags;
        this.flags = finalFlags;
        this.isSingleLine = flags == 1;
        this.isVisible = true;
        this.isClickable = true;
        this.isFocusable = true;
        this.code = 1002;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopupWindowProperties)) {
            return false;
        }
        PopupWindowProperties other = (PopupWindowProperties) obj;
        return flags == other.flags
            && isSingleLine == other.isSingleLine
            && isVisible == other.isVisible
            && isClickable == other.isClickable
            && isFocusable == other.isFocusable
            && code == other.code;
    }

    @Override
    public final int hashCode() {
        return (HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(flags * 31, 31, isSingleLine), 31, isVisible), 31, isClickable), 31, isFocusable), 31, false) + code) * 31;
    }
}
