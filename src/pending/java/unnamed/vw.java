/*
 * Keeps a Function0, a yq3 value, a composable lambda and the changed mask. Each invoke calls
 * ComposeViewHost with them, the composer and the updated mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of ComposeComponents.ComposeViewHost: runs it again with the arguments
 * of its last pass.
 */
final class vw implements Function2 {
    private final Function0 composable;
    private final yq3 viewFactory;
    /**
     * Typed ComposableLambdaImpl and passed third, right before the composer.
     */
    private final ComposableLambdaImpl modifier;
    private final int changed;

    vw(Function0 composable, yq3 viewFactory, ComposableLambdaImpl modifier, int changed) {
        this.composable = composable;
        this.viewFactory = viewFactory;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The mask is ORed with 1 before updateChangedFlags, so 14 becomes 15.
        ComposeComponents.ComposeViewHost(composable, viewFactory, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
