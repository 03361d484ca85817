/*
 * Restarts ViewUtils2.ItemList when Compose invalidates its scope. The composable's arguments are
 * captured at construction and passed back unchanged on every invoke; the second lambda argument
 * is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import java.util.List;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of ViewUtils2.ItemList: runs it again with the arguments of its last pass.
 */
final class ItemListUpdateScope implements Function2 {
    private final List items;
    private final int i;
    private final Function1 action;
    private final int i2;

    ItemListUpdateScope(List items, int i, Function1 action, int i2) {
        this.items = items;
        this.i = i;
        this.action = action;
        this.i2 = i2;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing 1 sets the force bit of the changed flags, so the restarted call runs its body
        // instead of being skipped.
        ViewUtils2.ItemList(i, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), action, (Composer) composer, items);
        return Unit.INSTANCE;
    }
}
