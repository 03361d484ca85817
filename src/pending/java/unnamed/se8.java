/*
 * Keeps a long, a Function0 and the changed mask. Each invoke calls ErrorBanner with them, then
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of ComposeComponents.ErrorBanner: runs it again with the arguments
 * of its last pass.
 */
final class se8 implements Function2 {
    private final long errorText;
    private final Function0 onDismiss;
    private final int changed;

    se8(long errorText, Function0 onDismiss, int changed) {
        this.errorText = errorText;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ErrorBanner takes the updated mask first and the composer last, so the argument order
        // here differs from the constructor's.
        ComposeComponents.ErrorBanner(RecomposeScopeImplKt.updateChangedFlags(changed | 1), errorText, onDismiss, (Composer) composer);
        return Unit.INSTANCE;
    }
}
