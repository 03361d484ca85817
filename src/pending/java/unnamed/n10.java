/*
 * Captures factory, modifier, onReset and update for one AndroidViewHost call, together with its
 * change mask, and calls AndroidViewHost with them when invoked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of ComposeComponents.AndroidViewHost: runs it again with the arguments
 * of its last pass.
 */
final class n10 implements Function2 {
    private final Function1 factory;
    private final Modifier modifier;
    /**
     * The three Function1 fields share a type, so factory, onReset and update must keep this order
     * in invoke to reach the right parameters.
     */
    private final Function1 onReset;
    private final Function1 update;
    private final int changed;

    n10(Function1 factory, Modifier modifier, Function1 onReset, Function1 update, int changed) {
        this.factory = factory;
        this.modifier = modifier;
        this.onReset = onReset;
        this.update = update;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The force bit is set through changed | 1 before updateChangedFlags runs.
        ComposeComponents.AndroidViewHost(factory, modifier, onReset, update, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
