package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of MediaComposeUtils.renderListItem: runs it again with the
 * arguments of its last pass. kind is the tag it was made with (10 is the only one in use).
 */
final class ListItemRestarter implements Function2 {
    private final LabeledRowItem listItem;
    private final int maxLines;
    private final int changed;
    private final byte kind;

    ListItemRestarter(LabeledRowItem listItem, int maxLines, int changed, byte kind) {
        this.listItem = listItem;
        this.maxLines = maxLines;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MediaComposeUtils.renderListItem(listItem, maxLines, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
