package unnamed;

import androidx.compose.ui.window.PopupProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

/**
 * The window properties of a selection handle's popup (AbstractEncoder.CardContainer builds it as
 * ChipFlags(1, 0, false, false); the four values are kept as given). GUESS: they stand for the
 * handle popup's properties of compose-foundation's HandlePopup: not focusable, excluded from system
 * gestures, not clipped to the window, otherwise the defaults.
 */
public final class ChipFlags {
    public final int first;
    public final int second;
    public final boolean third;
    public final boolean fourth;

    public ChipFlags(int first, int second, boolean third, boolean fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final PopupProperties toPopupProperties() {
        return new PopupProperties(false, true, true, SecureFlagPolicy.Inherit, true, false);
    }
}
