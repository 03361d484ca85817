/*
 * Captures the arguments of one ConditionalList pass so that Compose can call the same function
 * again when that scope is invalidated; invoke passes them back unchanged, together with the
 * Composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * The recompose-scope block of ListItemComposables.ConditionalList: runs it again with the arguments
 * of its last pass.
 */
final class ConditionalListBlock implements Function2 {
    private final List items;
    private final boolean visible;
    private final boolean compact;
    private final Flow scrollEvents;
    private final Function0 onScroll;
    private final Function1 onItemClick;
    private final Function1 onHeaderClick;
    private final int changed;

    ConditionalListBlock(List items, boolean visible, boolean compact, Flow scrollEvents, Function0 onScroll, Function1 onItemClick, Function1 onHeaderClick, int changed) {
        this.items = items;
        this.visible = visible;
        this.compact = compact;
        this.scrollEvents = scrollEvents;
        this.onScroll = onScroll;
        this.onItemClick = onItemClick;
        this.onHeaderClick = onHeaderClick;
        this.changed = changed;
    }

    /**
     * The second invoke argument is not read.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing in 1 sets the force bit so the restarted call is not skipped, and
        // updateChangedFlags adjusts the remaining bits for the restart. For example, a stored 6
        // is sent on as updateChangedFlags(7).
        ListItemComposables.ConditionalList(items, visible, compact, scrollEvents, onScroll, onItemClick, onHeaderClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
