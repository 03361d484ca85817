/*
 * Replays ListItemComposables.StatusBadge with the height, click handler and selected state from
 * its last pass when Compose restarts its scope.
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
 * The recompose-scope block of ListItemComposables.StatusBadge: runs it again with the arguments of
 * its last pass.
 */
final class StatusBadgeBlock implements Function2 {
    private final float height;
    private final Function1 onClick;
    private final boolean selected;
    private final int changed;

    StatusBadgeBlock(float height, Function1 onClick, boolean selected, int changed) {
        this.height = height;
        this.onClick = onClick;
        this.selected = selected;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 1 marks the rerun as forced. The composer is the one the restart supplies, and the
        // second argument is unused.
        ListItemComposables.StatusBadge(height, onClick, selected, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
