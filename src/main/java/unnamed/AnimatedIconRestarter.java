/*
 * Re-runs MediaComposeUtils.renderAnimatedIcon when Compose restarts its recompose scope, passing
 * again the icon, the callbacks and the changed flags kept from the previous pass.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of MediaComposeUtils.renderAnimatedIcon: runs it again with the
 * arguments of its last pass (ComposeLambda5's type 10).
 */
final class AnimatedIconRestarter implements Function2 {
    private final int icon;
    private final Function0 onSwipe;
    private final Function1 onAnimationEnd;
    private final int changed;

    AnimatedIconRestarter(int icon, Function0 onSwipe, Function1 onAnimationEnd, int changed) {
        this.icon = icon;
        this.onSwipe = onSwipe;
        this.onAnimationEnd = onAnimationEnd;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit ORed into changed marks this as a forced restart for Compose, and
        // updateChangedFlags adjusts the saved flags; the second argument is not used.
        MediaComposeUtils.renderAnimatedIcon(icon, onSwipe, onAnimationEnd, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
