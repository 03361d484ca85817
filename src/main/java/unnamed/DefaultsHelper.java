package unnamed;

import androidx.compose.ui.focus.FocusManager;

public interface DefaultsHelper {
    /**
     * Clears the focus without forcing it.
     */
    static void configure(FocusManager fc) {
        fc.clearFocus(false);
    }
}
