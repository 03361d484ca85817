package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of MediaComposeUtils.renderFooterRow: runs it again with the
 * arguments of its last pass. kind is the tag it was made with (0 is the only one in use).
 */
final class FooterRowRestarter implements Function2 {
    private final Function0 onDelete;
    private final Function0 onScan;
    private final Function0 onCopy;
    private final int changed;
    private final byte kind;

    FooterRowRestarter(Function0 onDelete, Function0 onScan, Function0 onCopy, int changed, byte kind) {
        this.onDelete = onDelete;
        this.onScan = onScan;
        this.onCopy = onCopy;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MediaComposeUtils.renderFooterRow(onDelete, onScan, onCopy, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
