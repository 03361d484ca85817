/*
 * Compose keeps this block in the container's recompose scope; invoke feeds the stored arguments
 * back into DivRenderUtils.Companion.showContainer, so the fields must hold exactly what the first
 * call received.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the insets-aware container with the arguments it was last called with.
 */
final class ContainerRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final ComposableContent content;
    private final int changed;
    private final int defaults;

    ContainerRestart(Modifier modifier, ComposableContent content, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing 1 into changed marks the rerun as forced so it does not skip, and
        // updateChangedFlags adapts the remaining bits for the restarted call.
        DivRenderUtils.Companion.showContainer(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
