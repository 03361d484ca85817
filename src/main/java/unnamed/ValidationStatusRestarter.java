/*
 * Captures every argument of one renderValidationStatus call so Compose can replay that call when
 * its scope needs redrawing. Invoke hands the saved values back unchanged, together with the
 * composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of MediaComposeUtils.renderValidationStatus: runs it again with the
 * arguments of its last pass.
 */
final class ValidationStatusRestarter implements Function2 {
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
     * These are the change flags the original call received; a replay reuses them rather than
     * taking fresh ones.
     */
    private final int changed;

    ValidationStatusRestarter(NameValidationResult status, String title, boolean showProgress, boolean isError, Function1 onNameChange, Function1 onEditChange, Function0 primaryAction, Function0 secondaryAction, Function0 onDismiss, int changed) {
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
    }

    /**
     * Only the composer argument is read, and the second argument is ignored.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing in 1 sets Compose's force bit so the replayed body does not skip, and
        // updateChangedFlags adapts the remaining per-argument bits for this restart.
        MediaComposeUtils.renderValidationStatus(status, title, showProgress, isError, onNameChange, onEditChange, primaryAction, secondaryAction, onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
