/*
 * Captures the item, first-row flag, both callbacks and changed flags of one DrawItemRow pass;
 * since the fields are final, every invoke replays DrawItemRow with exactly these values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of WarnLogger.DrawItemRow: runs it again with the arguments of its
 * last pass (ContentCall's kind 0).
 */
final class ItemRowRestarter implements Function2 {
    private final ListItem item;
    private final boolean isFirst;
    private final Function2 onAction;
    private final Function1 onBody;
    /**
     * Flags of the originating pass; each replay sets bit 0 on a copy before updateChangedFlags.
     */
    private final int changed;

    ItemRowRestarter(ListItem item, boolean isFirst, Function2 onAction, Function1 onBody, int changed) {
        this.item = item;
        this.isFirst = isFirst;
        this.onAction = onAction;
        this.onBody = onBody;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer argument must be a Composer or the cast throws; the second argument is
        // ignored.
        WarnLogger.DrawItemRow(item, isFirst, onAction, onBody, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
