/*
 * Captures the factory, modifier and update function, plus the change and default masks, for one
 * AndroidViewHostWithDefaults call, and replays that call on the given Composer when invoked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of ComposeComponents.AndroidViewHostWithDefaults: runs it again with the
 * arguments of its last pass.
 */
final class l10 implements Function2 {
    private final Function1 factory;
    private final Modifier modifier;
    private final Function1 update;
    private final int changed;
    /**
     * Records which parameters were defaulted. It is passed back unchanged so the same parameters
     * default again on replay.
     */
    private final int defaults;

    l10(Function1 factory, Modifier modifier, Function1 update, int changed, int defaults) {
        this.factory = factory;
        this.modifier = modifier;
        this.update = update;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only changed receives the force bit.
        ComposeComponents.AndroidViewHostWithDefaults(factory, modifier, update, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
