/*
 * Holds one AnimatedProgressIndicator call's modifier, two floats, boolean, cancel callback and
 * change mask. On invoke it calls the function again with those values and the Composer passed in;
 * the second invoke argument is unused.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of ComposeComponents.AnimatedProgressIndicator: runs it again with the
 * arguments of its last pass.
 */
final class ik9 implements Function2 {
    private final Modifier modifier;
    private final float progressStartAngle;
    private final boolean showRings;
    private final Function0 onCancel;
    private final float minRingRadius;
    /**
     * The mask from the first call. Invoke sets its bit 0 so the replay is not skipped.
     */
    private final int changed;

    ik9(Modifier modifier, float progressStartAngle, boolean showRings, Function0 onCancel, float minRingRadius, int changed) {
        this.modifier = modifier;
        this.progressStartAngle = progressStartAngle;
        this.showRings = showRings;
        this.onCancel = onCancel;
        this.minRingRadius = minRingRadius;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Arguments follow the function's parameter order. The two floats share a type, so
        // swapping them here would still compile but feed the wrong values.
        ComposeComponents.AnimatedProgressIndicator(modifier, progressStartAngle, showRings, onCancel, minRingRadius, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
