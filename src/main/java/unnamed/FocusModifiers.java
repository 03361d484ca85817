package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

/** Focus modifiers. */
public final class FocusModifiers {
    private FocusModifiers() {
    }

    /** Lets requester move the focus to this component. */
    public static Modifier requester(Modifier modifier, FocusRequester requester) {
        return FocusRequesterModifierKt.focusRequester(modifier, requester);
    }
}
