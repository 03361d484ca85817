/*
 * Keeps one renderSwitchRow call's modifier, checked state, click callback and changed bits, and
 * replays that call when Compose restarts its scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of MediaComposeUtils.renderSwitchRow: runs it again with the
 * arguments of its last pass.
 */
final class SwitchRowRestarter implements Function2 {
    private final Modifier modifier;
    private final boolean checked;
    private final Function0 onClick;
    private final int changed;

    SwitchRowRestarter(Modifier modifier, boolean checked, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.checked = checked;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The arguments follow renderSwitchRow's own parameter order (flags first, composer
        // third), not the field order; bit 0 forces recomposition.
        MediaComposeUtils.renderSwitchRow(RecomposeScopeImplKt.updateChangedFlags(changed | 1), onClick, (Composer) composer, modifier, checked);
        return Unit.INSTANCE;
    }
}
