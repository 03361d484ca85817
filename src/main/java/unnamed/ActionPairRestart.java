/*
 * A restart lambda that keeps the dialog's two callbacks and change flags and repeats the
 * showActionPair call with them each time Compose reruns the scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the dismiss-and-act dialog with the arguments it was last called with.
 */
final class ActionPairRestart implements Function2<Composer, Integer, Unit> {
    private final Function0<Unit> onDismiss;
    private final Function0<Unit> onAction;
    private final int changed;

    /**
     * kind is taken but not stored, so every instance acts the same.
     */
    ActionPairRestart(Function0<Unit> onDismiss, Function0<Unit> onAction, int changed, int kind) {
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 sets the force bit before updateChangedFlags adjusts the flags for the
        // rerun; the Integer argument is ignored.
        DivRenderUtils.Companion.showActionPair(onDismiss, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
