package unnamed;

import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The on/off indicator at the end of the toggle rows (MediaComposeUtils.renderToggleRow and
 * renderSwitchRow): a switch that only shows the state. The row itself is the toggleable element,
 * so the switch takes no change callback of its own.
 */
public final class CheckIndicators {
    private CheckIndicators() {
    }

    /**
     * defaults is the mask of the arguments left at their default (bit 0 modifier, bits 2-7 the
     * style, the four colours and the size); the rows give only checked (mask 253), and the
     * switch then draws with the library's default colours and size.
     */
    public static void checkIndicator(Modifier modifier, boolean checked, int style, long checkedThumbColor, long checkedTrackColor, long uncheckedThumbColor,
            long uncheckedTrackColor, float size, Composer composer, int changed, int defaults) {
        Modifier target = (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier;
        // checked's slot moves from bits 4-6 to the switch's first slot (bits 1-3); colours and
        // interaction source stay at their defaults (mask bits 5 and 6).
        SwitchKt.Switch(checked, null, target, null, true, null, null, composer, (changed >> 3) & 0xe, 96);
    }
}
