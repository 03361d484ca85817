/*
 * Keeps the callback and modifier of one renderDialogActionRow pass, with its flag masks, so that
 * when Compose reruns this scope it can call the row again with the composer it supplies.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of CommonUtils.renderDialogActionRow: runs it again with the arguments of its last pass.
 */
final class DialogActionScope implements Function2 {
    private final int changed;
    private final int defaultsFlags;
    private final Function0 onActionEvent;
    private final Modifier borderModifier;
    private final byte kind;

    DialogActionScope(Function0 onActionEvent, Modifier borderModifier, int changed, int defaultsFlags, byte kind) {
        this.changed = changed;
        this.defaultsFlags = defaultsFlags;
        this.onActionEvent = onActionEvent;
        this.borderModifier = borderModifier;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 1 of changed marks the call as forced before updateChangedFlags converts the
        // mask for the new pass; defaultsFlags is passed on unchanged so defaulted arguments stay
        // defaulted. The second argument Compose passes is ignored.
        CommonUtils.renderDialogActionRow(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultsFlags, onActionEvent, (Composer) composer, borderModifier);
        return Unit.INSTANCE;
    }
}
