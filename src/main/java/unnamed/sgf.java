package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** Click handling modifiers. */
public final class sgf {
    private sgf() {
    }

    /**
     * Modifier.clickable(onClick) in its defaults form: bit 0 of defaults leaves enabled at its
     * default (true); the label slot is only ever passed defaulted (every caller uses mask 15), so it
     * is not read.
     */
    public static Modifier q(int defaults, Function0 onClick, Modifier modifier, Object label, boolean enabled) {
        return ComposeValueCalls.clickableEnabled(modifier, (defaults & 1) != 0 || enabled, onClick);
    }
}
