/*
 * Holds the callback, the enabled flag and the changed flags, so that the recompose scope can call
 * BackHandler again without its caller.
 */
package unnamed;
import unnamed.backh.SuspendCallback;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * The recompose-scope block of InsertionAdapter.BackHandler: runs it again with the arguments of its last pass.
 */
final class ComposableRestart implements Function2 {
    private final int changed;
    private final SuspendCallback onBack;
    private final boolean enabled;
    private final byte kind;

    ComposableRestart(byte kind, int changed, SuspendCallback onBack, boolean enabled) {
        this.changed = changed;
        this.onBack = onBack;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Or-ing 1 sets bit 0 of the changed flags, which forces the body to run instead of
        // skipping; the second invoke argument is ignored.
        InsertionAdapter.BackHandler(enabled, onBack, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
