/*
 * Stores the modifier, item, action callback and changed flags of one DrawItemCard pass and passes
 * them back in the same order on each invoke, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of WarnLogger.DrawItemCard: runs it again with the arguments of its
 * last pass (DispatchingSuspendLambda2's switchId 10).
 */
final class ItemCardRestarter implements Function2 {
    /**
     * Flags of the pass that built this block; invoke sets bit 0 on a copy before
     * updateChangedFlags, so the field itself never changes.
     */
    private final int changed;
    private final Modifier modifier;
    private final ListItem item;
    private final Function2 onAction;

    ItemCardRestarter(int changed, Modifier modifier, ListItem item, Function2 onAction) {
        this.changed = changed;
        this.modifier = modifier;
        this.item = item;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The first argument must be a Composer or the cast throws ClassCastException; the second
        // is ignored.
        WarnLogger.DrawItemCard(modifier, item, onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
