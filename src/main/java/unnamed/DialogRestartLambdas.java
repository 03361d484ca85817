/*
 * Keeps the title, both button labels and both callbacks of one showLabeledField pass, with its
 * changed mask, so that Compose can replay the call with the composer it hands in when this
 * recompose scope is invalidated.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * The recompose-scope block of TranslateHelpers.showLabeledField: runs it again with the arguments of its last pass.
 */
final class DialogRestartLambdas implements Function2 {
    private final String title;
    private final String confirmLabel;
    private final String dismissLabel;
    private final Function0 onDismiss;
    private final Function0 onConfirm;
    private final int changed;
    private final byte kind;

    DialogRestartLambdas(String title, String confirmLabel, String dismissLabel, Function0 onDismiss, Function0 onConfirm, int changed, byte kind) {
        this.title = title;
        this.confirmLabel = confirmLabel;
        this.dismissLabel = dismissLabel;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the force bit, and updateChangedFlags then adapts the stored mask for
        // this pass. The second argument from Compose is not used.
        TranslateHelpers.showLabeledField(title, confirmLabel, dismissLabel, onDismiss, onConfirm, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
