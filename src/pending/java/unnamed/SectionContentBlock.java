/*
 * Captures every argument of one SectionContent pass and replays them when Compose restarts that
 * scope. Bit 1 is set on the stored flags so the rerun recomposes instead of skipping. The
 * composer is the one that invoke receives, and the second argument is never read.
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
 * The recompose-scope block of ListItemComposables.SectionContent: runs it again with the arguments
 * of its last pass.
 */
final class SectionContentBlock implements Function2 {
    private final List items;
    private final Flow scrollEvents;
    private final Function0 onScroll;
    private final Function1 onItemClick;
    private final Function1 onHeaderClick;
    private final boolean compact;
    private final int changed;

    SectionContentBlock(List items, Flow scrollEvents, Function0 onScroll, Function1 onItemClick, Function1 onHeaderClick, boolean compact, int changed) {
        this.items = items;
        this.scrollEvents = scrollEvents;
        this.onScroll = onScroll;
        this.onItemClick = onItemClick;
        this.onHeaderClick = onHeaderClick;
        this.compact = compact;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // SectionContent takes the flags first and the items and compact flag last, so the order
        // here differs from the constructor's order.
        ListItemComposables.SectionContent(RecomposeScopeImplKt.updateChangedFlags(changed | 1), scrollEvents, onScroll, onItemClick, onHeaderClick, (Composer) composer, items, compact);
        return Unit.INSTANCE;
    }
}
