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
 * The recompose-scope block of ListItemComposables.ItemList: runs it again with the arguments of
 * its last pass. kind is the tag it was made with (5 is the only one in use).
 */
final class ItemListBlock implements Function2 {
    private final List items;
    private final boolean compact;
    private final Flow scrollEvents;
    private final Function0 onScroll;
    private final Function1 onItemClick;
    private final Function1 onHeaderClick;
    private final int changed;
    private final byte kind;

    ItemListBlock(List items, boolean compact, Flow scrollEvents, Function0 onScroll, Function1 onItemClick, Function1 onHeaderClick, int changed, byte kind) {
        this.items = items;
        this.compact = compact;
        this.scrollEvents = scrollEvents;
        this.onScroll = onScroll;
        this.onItemClick = onItemClick;
        this.onHeaderClick = onHeaderClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ListItemComposables.ItemList(RecomposeScopeImplKt.updateChangedFlags(changed | 1), scrollEvents, onScroll, onItemClick, onHeaderClick, (Composer) composer, items, compact);
        return Unit.INSTANCE;
    }
}
