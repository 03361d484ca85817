/*
 * Keeps every argument of one name-dialog composition so that Compose can run the dialog again
 * when its scope is invalidated. invoke gets the composer from the runtime and, by kind, passes
 * the stored values to one of the two render functions. The constructor sets every field once and
 * nothing changes them, so each rerun gets the same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope blocks of the two name dialogs of MediaComposeUtils: each runs its function
 * again with the arguments of its last pass (0 renderNameDialogCompact, 1 renderNameDialog by kind).
 */
final class NameDialogRestarter implements Function2 {
    private final long textColor;
    private final FocusRequester focusRequester;
    private final androidx.compose.ui.focus.FocusManager focusController;
    private final NameValidationResult status;
    private final String title;
    private final boolean showProgress;
    private final boolean isError;
    private final Function1 onNameChange;
    private final Function1 onEditChange;
    private final Function0 primaryAction;
    private final Function0 secondaryAction;
    private final Function0 onDismiss;
    /**
     * These are the two change-flag words the render function received on its last pass, one for
     * each group of parameters.
     */
    private final int changed;
    private final int changed1;
    /**
     * Picks the render function to rerun; only 0 and 1 are handled.
     */
    private final byte kind;

    NameDialogRestarter(long textColor, FocusRequester focusRequester, androidx.compose.ui.focus.FocusManager focusController, NameValidationResult status, String title, boolean showProgress, boolean isError, Function1 onNameChange, Function1 onEditChange, Function0 primaryAction, Function0 secondaryAction, Function0 onDismiss, int changed, int changed1, byte kind) {
        this.textColor = textColor;
        this.focusRequester = focusRequester;
        this.focusController = focusController;
        this.status = status;
        this.title = title;
        this.showProgress = showProgress;
        this.isError = isError;
        this.onNameChange = onNameChange;
        this.onEditChange = onEditChange;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changed1 = changed1;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument of Function2 is not used; only the composer is passed on.
        switch (kind) {
            case 0:
                // The lowest bit is ORed into the first flag word only, and both words go through
                // updateChangedFlags before the call, as Compose restart blocks do.
                MediaComposeUtils.renderNameDialogCompact(textColor, focusRequester, focusController, status, title, showProgress, isError, onNameChange, onEditChange, primaryAction, secondaryAction, onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
                break;
            case 1:
                MediaComposeUtils.renderNameDialog(textColor, focusRequester, focusController, status, title, showProgress, isError, onNameChange, onEditChange, primaryAction, secondaryAction, onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
                break;
            default:
                // Any other kind fails at once, e.g. kind 2 throws "Unknown kind: 2".
                throw new IllegalStateException("Unknown kind: " + kind);
        }
        // Function2 must return an object, so the block ends with Unit.
        return Unit.INSTANCE;
    }
}
