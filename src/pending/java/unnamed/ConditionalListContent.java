/*
 * Draws the ConditionalList section from the captured items and callbacks when Compose invokes it
 * as a two-argument composable, handing all of them to SectionContent with a changed-flags value
 * of zero.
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
 * The themed content of ListItemComposables.ConditionalList: the section (header row unless compact,
 * then the item list) over the captured items and callbacks.
 */
final class ConditionalListContent implements Function2 {
    private final List items;
    private final Flow scrollEvents;
    private final Function0 onScroll;
    private final Function1 onItemClick;
    private final Function1 onHeaderClick;
    private final boolean compact;

    ConditionalListContent(List items, Flow scrollEvents, Function0 onScroll, Function1 onItemClick, Function1 onHeaderClick, boolean compact) {
        this.items = items;
        this.scrollEvents = scrollEvents;
        this.onScroll = onScroll;
        this.onItemClick = onItemClick;
        this.onHeaderClick = onHeaderClick;
        this.compact = compact;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // The flags are read through Number rather than Integer, so any boxed numeric value is
        // accepted.
        int changed = ((Number) changedObj).intValue();
        // The low two bits of the flags describe this lambda's call; when they equal 2 and the
        // composer is skipping, the group is kept as it is. For example, changed 2 while skipping
        // skips, while changed 3 or a composer that is not skipping recomposes.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ListItemComposables.SectionContent(0, scrollEvents, onScroll, onItemClick, onHeaderClick, composer, items, compact);
        }
        return Unit.INSTANCE;
    }
}
