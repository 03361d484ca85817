package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

/**
 * The recompose-scope block of WarnLogger.DrawItemList: runs it again with the arguments of its
 * last pass (the ComposeContentLambda kind-14 form its restart was built as).
 */
final class DrawItemListRestarter implements Function2 {
    private final int changed;
    private final ImmutableList items;
    private final Function2 onAction;
    private final Function1 onBody;

    DrawItemListRestarter(int changed, ImmutableList items, Function2 onAction, Function1 onBody) {
        this.changed = changed;
        this.items = items;
        this.onAction = onAction;
        this.onBody = onBody;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        WarnLogger.DrawItemList(items, onAction, onBody, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
