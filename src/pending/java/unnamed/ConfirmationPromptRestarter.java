package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of ComposeComponents.ConfirmationPrompt (split off xq3, whose other kinds
 * restart WarnLogger's two-button rows): runs it again with the arguments of its last pass.
 */
final class ConfirmationPromptRestarter implements Function2 {
    private final Function0 onConfirm;
    private final Function0 onDismiss;
    private final int changed;

    ConfirmationPromptRestarter(Function0 onConfirm, Function0 onDismiss, int changed) {
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeComponents.ConfirmationPrompt(onConfirm, onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
