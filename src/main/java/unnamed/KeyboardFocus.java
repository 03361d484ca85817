package unnamed;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

/** Focus moves that bring the soft keyboard up with them. */
public final class KeyboardFocus {
    private KeyboardFocus() {
    }

    /**
     * Moves focus to the requester's target; when it took focus and a keyboard controller is
     * given, shows the keyboard. A null keyboard leaves only the focus move.
     */
    public static void requestWithKeyboard(FocusRequester focusRequester, SoftwareKeyboardController keyboard) {
        if (ComposeValueCalls.requestFocus(focusRequester) && keyboard != null) {
            keyboard.show();
        }
    }
}
