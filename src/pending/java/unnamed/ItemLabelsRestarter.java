/*
 * Keeps the item, both callbacks and changed flags of one DrawItemLabels pass and hands them back,
 * in DrawItemLabels's parameter order, whenever the scope invokes it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of WarnLogger.DrawItemLabels: runs it again with the arguments of its
 * last pass (DispatchingSuspendLambda2's switchId 11).
 */
final class ItemLabelsRestarter implements Function2 {
    /**
     * Flags from the pass that built this block; each replay ORs in bit 0 and runs the result
     * through updateChangedFlags, leaving this field as it was.
     */
    private final int changed;
    private final ListItem item;
    private final Function2 onAction;
    private final Function1 onSwipe;

    ItemLabelsRestarter(int changed, ListItem item, Function2 onAction, Function1 onSwipe) {
        this.changed = changed;
        this.item = item;
        this.onAction = onAction;
        this.onSwipe = onSwipe;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the first argument is used, and it must be a Composer or the cast fails.
        WarnLogger.DrawItemLabels(item, onAction, onSwipe, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
