/*
 * Stores two booleans, two Function0 callbacks and the changed mask. Each invoke calls
 * ActionButtonsColumn with them, the composer and the updated mask, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of ComposeComponents.ActionButtonsColumn: runs it again with the
 * arguments of its last pass.
 */
final class ve7 implements Function2 {
    private final boolean isActive;
    private final boolean showToggle;
    private final Function0 onToggle;
    private final Function0 onMore;
    private final int changed;

    ve7(boolean isActive, boolean showToggle, Function0 onToggle, Function0 onMore, int changed) {
        this.isActive = isActive;
        this.showToggle = showToggle;
        this.onToggle = onToggle;
        this.onMore = onMore;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Neither callback is called here; both go to ActionButtonsColumn as stored. The mask
        // gains bit 0, so 2 turns into 3.
        ComposeComponents.ActionButtonsColumn(isActive, showToggle, onToggle, onMore, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
