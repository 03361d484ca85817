/*
 * Keeps the item and style of the last pass, so Compose can call TextRowHelper.ItemDetails again
 * when only this scope is invalidated.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * The recompose-scope block of TextRowHelper.ItemDetails: runs it again with the arguments of its last pass.
 */
final class ItemDetailsLambda implements Function2 {
    private final ItemData2 item;
    private final ItemStyle style;
    private final int changed;
    private final byte kind;

    ItemDetailsLambda(ItemData2 item, ItemStyle style, int changed, byte kind) {
        this.item = item;
        this.style = style;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 0 forces the restarted call to run instead of skipping, and
        // updateChangedFlags adjusts the saved bits for the new pass.
        TextRowHelper.ItemDetails(item, style, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
