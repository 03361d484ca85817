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
 * The recompose-scope block of ListItemComposables.HeaderRow: runs it again with the arguments of
 * its last pass. kind is the tag it was made with (1 is the only one in use).
 */
final class HeaderRowBlock implements Function2 {
    private final Function1 onClick;
    private final int changed;
    private final byte kind;

    HeaderRowBlock(Function1 onClick, int changed, byte kind) {
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ListItemComposables.HeaderRow(onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
