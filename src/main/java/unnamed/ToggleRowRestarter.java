/*
 * Re-runs MediaComposeUtils.renderToggleRow when its recompose scope is invalidated, giving it the
 * click handler, checked and enabled states and change flags captured at the previous pass.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of MediaComposeUtils.renderToggleRow: runs it again with the
 * arguments of its last pass.
 */
final class ToggleRowRestarter implements Function2 {
    private final int changed;
    private final Function0 onClick;
    private final boolean checked;
    private final boolean enabled;

    ToggleRowRestarter(int changed, Function0 onClick, boolean checked, boolean enabled) {
        this.changed = changed;
        this.onClick = onClick;
        this.checked = checked;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the lowest flag bit, so the re-run is forced rather than skipped. The
        // composer arrives as the first argument.
        MediaComposeUtils.renderToggleRow(onClick, checked, enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
