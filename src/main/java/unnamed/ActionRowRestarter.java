package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of MediaComposeUtils.renderActionRow: runs it again with the
 * arguments of its last pass. kind is the tag it was made with (4 is the only one in use).
 */
final class ActionRowRestarter implements Function2 {
    private final Modifier modifier;
    private final Function0 onDelete;
    private final Function0 onScan;
    private final Function0 onCopy;
    private final int changed;
    private final byte kind;

    ActionRowRestarter(Modifier modifier, Function0 onDelete, Function0 onScan, Function0 onCopy, int changed, byte kind) {
        this.modifier = modifier;
        this.onDelete = onDelete;
        this.onScan = onScan;
        this.onCopy = onCopy;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MediaComposeUtils.renderActionRow(modifier, onDelete, onScan, onCopy, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
