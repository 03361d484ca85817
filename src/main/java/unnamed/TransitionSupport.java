package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

/**
 * Transitions between target states, and resource dimensions, read in a composition.
 */
public final class TransitionSupport {
    private TransitionSupport() {
    }

    /** The dimension resource in dp. */
    public static float dimensionResource(int id, Composer composer) {
        return PrimitiveResources_androidKt.dimensionResource(id, composer, 0);
    }

    /**
     * A transition to target, remembered in the composition and updated as target changes. The
     * caller's changed flags are not passed on.
     */
    public static Transition updateTransition(Object target, String label, Composer composer, int changed, int defaults) {
        return TransitionKt.updateTransition(target, label, composer, 0, defaults);
    }

    /**
     * A float animated by transition from start to target with spec, as Transition.animateFloat
     * makes it (label "FloatAnimation"). The caller's changed flags are not passed on.
     */
    public static State animateFloat(Transition transition, float start, float target, FiniteAnimationSpec spec, TwoWayConverter converter,
            Composer composer, int changed) {
        return TransitionKt.createTransitionAnimation(transition, start, target, spec, converter, "FloatAnimation", composer, 0);
    }
}
