package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope blocks of two-callback composables: each runs its function again with the
 * arguments of its last pass (1 WarnLogger.DrawDualTextButtons, 2 WarnLogger.DrawFooter by kind;
 * ComposeComponents.ConfirmationPrompt's, kind 0, is ConfirmationPromptRestarter).
 */
final class xq3 implements Function2 {
    private final Function0 first;
    private final Function0 second;
    private final int changed;
    private final byte kind;

    xq3(Function0 first, Function0 second, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 1:
                WarnLogger.DrawDualTextButtons(first, second, (Composer) composer, flags);
                break;
            case 2:
                WarnLogger.DrawFooter(first, second, (Composer) composer, flags);
                break;
            default:
                throw new IllegalStateException("Unknown kind: " + kind);
        }
        return Unit.INSTANCE;
    }
}
