/*
 * Re-runs TextRowHelper.ActionIconButton when Compose restarts its recompose scope, passing the
 * click handler, modifier and changed flags saved from the last pass.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * The recompose-scope block of TextRowHelper.ActionIconButton: runs it again with the arguments of its last pass.
 */
final class IconButtonLambda implements Function2 {
    private final int changed;
    private final Function0 onClick;
    private final Modifier modifier;
    private final byte kind;

    IconButtonLambda(byte kind, int changed, Function0 onClick, Modifier modifier) {
        this.changed = changed;
        this.onClick = onClick;
        this.modifier = modifier;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit is set on the saved changed flags before updateChangedFlags, as Compose
        // restart blocks do; only the composer argument is used, and the second is ignored.
        TextRowHelper.ActionIconButton(RecomposeScopeImplKt.updateChangedFlags(changed | 1), onClick, (Composer) composer, modifier);
        return Unit.INSTANCE;
    }
}
