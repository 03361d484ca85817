/*
 * Keeps every argument of one TextBoxWithAction call so Compose can run that call again when the
 * scope is invalidated. invoke passes the stored values back in TextBoxWithAction's parameter
 * order, along with the composer supplied at that moment.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * The recompose-scope block of TextRowHelper.TextBoxWithAction: runs it again with the arguments of its last pass.
 */
final class ListItemRowLambda implements Function2 {
    /**
     * This is Compose's change bitmask from the original call.
     */
    private final int changed;
    /**
     * This is the bitmask of the parameters the caller left at their defaults; it is passed back
     * unchanged so they stay defaulted.
     */
    private final int defaults;
    private final Function0 onAction;
    private final Modifier modifier;
    private final String title;
    private final String body;
    private final boolean actionEnabled;

    ListItemRowLambda(int changed, int defaults, Function0 onAction, Modifier modifier, String title, String body, boolean actionEnabled) {
        this.changed = changed;
        this.defaults = defaults;
        this.onAction = onAction;
        this.modifier = modifier;
        this.title = title;
        this.body = body;
        this.actionEnabled = actionEnabled;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets bit 0 of the mask before updateChangedFlags adjusts it for the rerun.
        TextRowHelper.TextBoxWithAction(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, onAction, (Composer) composer, modifier, title, body, actionEnabled);
        return Unit.INSTANCE;
    }
}
