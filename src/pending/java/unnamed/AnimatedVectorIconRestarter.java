package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of ComposeComponents.AnimatedVectorIcon (split off z91, whose other kind
 * restarts WarnLogger.DrawShowTitle): runs it again with the arguments of its last pass.
 */
final class AnimatedVectorIconRestarter implements Function2 {
    private final Modifier modifier;
    private final int changed;

    AnimatedVectorIconRestarter(Modifier modifier, int changed) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeComponents.AnimatedVectorIcon(modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
