// Named only by MediaComposeUtils code that nothing the start calls: the members it uses, no body.
package unnamed.mcuparts;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.NameValidationResult;

/**
 * Both constructors take the same eleven values; they differ only in the order of those values.
 */
public final class NameDialogContent {
    /**
     * Order: text colour, the focus requester and manager, secondary action, title, name-change
     * callback, then the validation status, progress flag, edit callback, primary action and error
     * flag.
     */
    public NameDialogContent(long textColor, FocusRequester focusRequester, FocusManager focusController, Function0 secondaryAction, String title, Function1 onNameChange, NameValidationResult status, boolean showProgress, Function1 onEditChange, Function0 primaryAction, boolean isError) {
    }

    /**
     * The validation status, progress flag and edit callback move to the front, and the rest keep
     * their relative order.
     */
    public NameDialogContent(NameValidationResult status, boolean showProgress, Function1 onEditChange, long textColor, FocusRequester focusRequester, FocusManager focusController, Function0 secondaryAction, String title, Function1 onNameChange, Function0 primaryAction, boolean isError) {
    }
}
